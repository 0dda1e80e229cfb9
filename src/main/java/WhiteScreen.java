/*
 * Fills the whole canvas with one fixed colour, RGB 255, 255, 255; only its Exit and Back commands
 * do anything. Light builds one instance in every startMainApp call without showing it, and
 * another each time White is chosen, which it sets current. Back goes through light.startApp to
 * rebuild Light's Form, and Exit builds a config table for VservManager.showAtEnd.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public final class WhiteScreen
extends Canvas
implements CommandListener {

	
	/**
	 * Set from the constructor's midlet argument; Back calls its startApp, and Exit passes it to
	 * VservManager.
	 */
	private Light light;
	
	private Command exitCommand;
	private Command backCommand;
	
	
	/*	VServ Ads to show at start and end of apps	*/
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	/**
	 * Static and separate from the flags in Light and the other screens; it is only ever set to
	 * true here, so Exit reaches showAtEnd at most once from this class.
	 */
	static boolean isEndInstanceRunning;
	/*	VServ Ads to show at start and end of apps	*/

    public WhiteScreen(Light midlet) {

        // A hint to the VM only; the screen does not depend on a collection happening.
        System.gc();

        this.light = midlet;
        
	exitCommand = new Command("Exit", Command.EXIT, 99);
	backCommand = new Command("Back", Command.SCREEN, 1);
        
        
        this.addCommand(exitCommand);
        this.addCommand(backCommand);
        
        this.setCommandListener(this);

    }

    public final void paint(Graphics graphics) {
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

    protected final void keyPressed(int keyCode) {
    }

    protected final void keyReleased(int keyCode) {
    }

    protected final void keyRepeated(int keyCode) {
    }

    protected final void pointerDragged(int x, int y) {
    }

    protected final void pointerPressed(int x, int y) {
    }

    protected final void pointerReleased(int x, int y) {
    }
    
	/*	VServ Ads to show at start and end of apps	*/

    public final void commandAction(Command c, Displayable s) {

        if (c.getLabel() == "Exit") {
            vservMidlet = light;
            if (isEndInstanceRunning)
                return;
            isEndInstanceRunning = true;

            configHashTable = new Hashtable();
            configHashTable.put("cache", "YOUR_ZONE_ID");
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("showAt", "both");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("timeout", "40");
            configHashTable.put("showAds", "true");
            VservManager vservManager = new VservManager(vservMidlet, configHashTable);
            vservManager.showAtEnd();

        } else if (c.getLabel() == "Back") {
            
            try {
                // Reaches the Form only when VservManager.startMainApp is true; otherwise startApp
                // returns early or calls showAtStart.
                this.light.startApp();
            } catch (MIDletStateChangeException ex) {
                ex.printStackTrace();
            }
        }
    }
    
	/*	VServ Ads to show at start and end of apps	*/
}
