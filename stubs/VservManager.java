/*	Stand-in for the Vserv ad SDK: shows no ad, only starts and ends the MIDlet.	*/

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class VservManager {

    public static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable configHashTable) {
        this.midlet = midlet;
    }

    public void showAtStart() throws MIDletStateChangeException {
        startMainApp = true;
        ((Light) midlet).constructorMainApp();
        ((Light) midlet).startApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
