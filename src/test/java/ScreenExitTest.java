import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

/* Exit ends the MIDlet, so each Exit test starts it in a JVM of its own. */
public class ScreenExitTest {

    @Test
    public void exitOnLightScreenEndsTheMidlet() throws InterruptedException {
        // Called directly because @BeforeClass runs only for LightTest.
        LightTest.startLight();
        // Exit goes to a light screen rather than the Form, covering the screen's own handling.
        Displayable screen = LightTest.command("Green");
        ((CommandListener) screen).commandAction(new Command("Exit", Command.EXIT, 99), screen);
        assertNull(MIDletBridge.getMIDletContext(LightTest.light));
    }
}
