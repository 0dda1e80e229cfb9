/*
 * Runs the MIDlet. Until VservManager.startMainApp is true, startApp hands a config table to
 * VservManager.showAtStart; after that, it builds the main Form through startMainApp. The Form
 * carries Exit plus one command per colour. commandAction builds a fresh full-screen Canvas for
 * the chosen colour and makes it current, and each of those screens calls startApp again on Back
 * to come back here. constructorMainApp must run before startMainApp will show the Form, since it
 * sets mainAppReady and starts the backlight timer that uses the public display field.
 */
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Light extends MIDlet implements CommandListener {
    /**
     * Public so BacklightTask can reach it as light.display; it is assigned in both
     * constructorMainApp and startMainApp and stays null until one of them runs.
     */
    public Display display;
    public Form form;
    private Command exitCommand;
    private Command whiteCommand;
    private Command blueCommand;
    private Command discoCommand;
    private Command yellowCommand;
    private Command greenCommand;
    private Command redCommand;
    private Command pinkCommand;

    /**
     * Set only by constructorMainApp. While it is false, startMainApp sets the display and a
     * WhiteScreen but builds no Form.
     */
    private boolean mainAppReady;

    private WhiteScreen whiteScreen;
    private BlueScreen blueScreen;
    private YellowScreen yellowScreen;
    private PinkScreen pinkScreen;
    private GreenScreen greenScreen;
    private RedScreen redScreen;
    private DiscoScreen discoScreen;

    /**
     * Replaced with a new table on each startApp or Exit that passes its guard flag.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;

    /*	VServ Ads to show at start and end of apps	*/
    static boolean isStartInstanceRunning;
    /**
     * This flag and isStartInstanceRunning above make showAtEnd and showAtStart each requested at
     * most once from this class; both are only ever set to true here.
     */
    static boolean isEndInstanceRunning;

    /**
     * Reached from startApp whenever VservManager.startMainApp is true, which includes every Back
     * from a colour screen. The Form, its strings and all eight commands are therefore rebuilt
     * from scratch on each return.
     */
    protected void startMainApp() {

        display = Display.getDisplay(this);
        whiteScreen = new WhiteScreen(this);



        if (this.mainAppReady == true) {

            System.gc();

            form = null;
            form = new Form("FlashLight");


            // Exit has priority 99 and the colours 1 to 7; since lower values rank higher in MIDP,
            // White through Disco rank ahead of Exit.
            exitCommand = new Command("Exit", Command.EXIT, 99);
            whiteCommand = new Command("White", Command.SCREEN, 1);
            blueCommand = new Command("Blue", Command.SCREEN, 2);
            redCommand = new Command("Red", Command.SCREEN, 3);
            yellowCommand = new Command("Yellow", Command.SCREEN, 4);
            pinkCommand = new Command("Pink", Command.SCREEN, 5);
            greenCommand = new Command("Green", Command.SCREEN, 6);
            discoCommand = new Command("Disco", Command.SCREEN, 7);

            form.append(new StringItem(null, "\nApp:Super FlashLight."));
            form.append(new StringItem(null, "\nUse this app to find your way in dark places. Color options have been included for fun."));
            form.append(new StringItem(null, "\nNB:Disco lights only if not affected by flashing lights."));
            form.append(new StringItem(null, "\nDev:Alex Example."));
            form.append(new StringItem(null, "\nExampleSoft."));

            form.addCommand(exitCommand);
            form.addCommand(whiteCommand);
            form.addCommand(blueCommand);
            form.addCommand(redCommand);
            form.addCommand(yellowCommand);
            form.addCommand(pinkCommand);
            form.addCommand(greenCommand);
            form.addCommand(discoCommand);
            form.setCommandListener(this);
            display.setCurrent(form);




        }
    }


    /**
     * Empty; pauseApp forwards here only after VservManager.startMainApp is true.
     */
    protected void pauseMainApp() {
    }


    /**
     * Does nothing, so the destroyApp(true) call on Exit has no effect beyond returning.
     */
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }

	/*	VServ Ads to show at start and end of apps	*/

    public void commandAction(Command c, Displayable s) {

        if (c.getLabel() == "Exit") {
            try {
                destroyApp(true);
            } catch (MIDletStateChangeException ex) {
                ex.printStackTrace();
            }

            // Set before the guard, so vservMidlet is updated even when a repeat Exit returns
            // early.
            vservMidlet = this;
            if (isEndInstanceRunning)
                return;
            isEndInstanceRunning = true;

            // Same nine keys and values as the startApp table, only inserted in a different order,
            // which a Hashtable ignores; this one goes to showAtEnd.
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

        } else if (c.getLabel() == "White") {

            try {
                // Every colour branch takes the same steps: hint a collection, drop the old screen
                // reference, build a new screen bound to this MIDlet and show it. Because a new
                // instance is built each time, DiscoScreen restarts its colours at zero with a
                // timer of its own.
                System.gc();

                whiteScreen = null;
                whiteScreen = new WhiteScreen(this);
                display.setCurrent(whiteScreen);

            } catch (Exception e) {
                // If the constructor throws, setCurrent is never reached, so the Form stays on
                // screen and only this fixed message is printed.
                System.out.println("dfg");
            }

        } else if (c.getLabel() == "Blue") {

            try {
                System.gc();

                blueScreen = null;
                blueScreen = new BlueScreen(this);
                display.setCurrent(blueScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Red") {

            try {
                System.gc();

                redScreen = null;
                redScreen = new RedScreen(this);
                display.setCurrent(redScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Yellow") {

            try {
                System.gc();

                yellowScreen = null;
                yellowScreen = new YellowScreen(this);
                display.setCurrent(yellowScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Pink") {

            try {
                System.gc();

                pinkScreen = null;
                pinkScreen = new PinkScreen(this);
                display.setCurrent(pinkScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Green") {

            try {
                System.gc();

                greenScreen = null;
                greenScreen = new GreenScreen(this);
                display.setCurrent(greenScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Disco") {

            try {
                System.gc();

                discoScreen = null;
                discoScreen = new DiscoScreen(this);
                display.setCurrent(discoScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        }
    }

    /**
     * Before VservManager.startMainApp is true, a pause request is ignored.
     */
    protected void pauseApp() {

        if (VservManager.startMainApp == false)
            return;

        pauseMainApp();
    }


    /**
     * Must run before startMainApp can show the Form. The timer fires at once and then every 5 ms,
     * each time asking for a 1000 ms backlight flash, so the flash is renewed long before it ends.
     * For example, the second request comes at 5 ms, with 995 ms of the first still left.
     */
    public void constructorMainApp() {
        this.mainAppReady = true;
        display = Display.getDisplay(this);

        Timer backlightTimer = new Timer();
        backlightTimer.schedule(new BacklightTask(this), 0, 5);
    }

    protected void startApp() throws MIDletStateChangeException {

        // Once VservManager.startMainApp is true, every call goes straight to startMainApp and
        // skips the guard below; this is what lets Back return to the Form again and again.
        if (VservManager.startMainApp == true) {
            startMainApp();
            return;
        }

        // Before that, only the first call builds the table and calls showAtStart; later calls
        // return without doing anything.
        if (isStartInstanceRunning)
            return;
        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
        configHashTable.put("cache", "YOUR_ZONE_ID");
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("showAt", "both");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("timeout", "40");
        configHashTable.put("showAds", "true");
        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtStart();
    }

	/*	VServ Ads to show at start and end of apps	*/

}
