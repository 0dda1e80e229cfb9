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

    private boolean mainAppReady;

    private WhiteScreen whiteScreen;
    private BlueScreen blueScreen;
    private YellowScreen yellowScreen;
    private PinkScreen pinkScreen;
    private GreenScreen greenScreen;
    private RedScreen redScreen;
    private DiscoScreen discoScreen;

    static Hashtable configHashTable;
    static MIDlet vservMidlet;

    /*	VServ Ads to show at start and end of apps	*/
    static boolean isStartInstanceRunning;
    static boolean isEndInstanceRunning;

    protected void startMainApp() {

        display = Display.getDisplay(this);
        whiteScreen = new WhiteScreen(this);



        if (this.mainAppReady == true) {

            System.gc();

            form = null;
            form = new Form("FlashLight");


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


    protected void pauseMainApp() {
    }


    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }

	/*	VServ Ads to show at start and end of apps	*/

    public void commandAction(Command c, Displayable s) {

        if (c.getLabel() == "Exit") {
            Light midlet = this;

            try {
                destroyApp(true);
            } catch (MIDletStateChangeException ex) {
                ex.printStackTrace();
            }

            vservMidlet = midlet;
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

        } else if (c.getLabel() == "White") {

            Light midlet = this;

            try {
                System.gc();

                midlet.whiteScreen = null;
                midlet.whiteScreen = new WhiteScreen(midlet);
                midlet.display.setCurrent(midlet.whiteScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }

        } else if (c.getLabel() == "Blue") {

            Light midlet = this;

            try {
                System.gc();

                midlet.blueScreen = null;
                midlet.blueScreen = new BlueScreen(midlet);
                midlet.display.setCurrent(midlet.blueScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Red") {

            Light midlet = this;

            try {
                System.gc();

                midlet.redScreen = null;
                midlet.redScreen = new RedScreen(midlet);
                midlet.display.setCurrent(midlet.redScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Yellow") {

            Light midlet = this;

            try {
                System.gc();

                midlet.yellowScreen = null;
                midlet.yellowScreen = new YellowScreen(midlet);
                midlet.display.setCurrent(midlet.yellowScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Pink") {

            Light midlet = this;

            try {
                System.gc();

                midlet.pinkScreen = null;
                midlet.pinkScreen = new PinkScreen(midlet);
                midlet.display.setCurrent(midlet.pinkScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Green") {

            Light midlet = this;

            try {
                System.gc();

                midlet.greenScreen = null;
                midlet.greenScreen = new GreenScreen(midlet);
                midlet.display.setCurrent(midlet.greenScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        } else if (c.getLabel() == "Disco") {

            Light midlet = this;

            try {
                System.gc();

                midlet.discoScreen = null;
                midlet.discoScreen = new DiscoScreen(midlet);
                midlet.display.setCurrent(midlet.discoScreen);

            } catch (Exception e) {
                System.out.println("dfg");
            }


        }
    }

    protected void pauseApp() {

        if (VservManager.startMainApp == false)
            return;

        pauseMainApp();
    }


    public void constructorMainApp() {
        this.mainAppReady = true;
        display = Display.getDisplay(this);

        Timer backlightTimer = new Timer();
        backlightTimer.schedule(new BacklightTask(this), 0, 5);
    }

    protected void startApp() throws MIDletStateChangeException {

        if (VservManager.startMainApp == true) {
            startMainApp();
            return;
        }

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
