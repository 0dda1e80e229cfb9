import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

/* Exit ends the MIDlet, so each Exit test starts it in a JVM of its own. */
public class FormExitTest {

    @Test
    public void exitOnFormEndsTheMidlet() throws InterruptedException {
        LightTest.startLight();
        // Exit is sent while the Form is current, so this covers the Form's own Exit handling.
        LightTest.light.commandAction(new Command("Exit", Command.EXIT, 99), LightTest.current());
        // The test expects no context to remain once the MIDlet is destroyed.
        assertNull(MIDletBridge.getMIDletContext(LightTest.light));
    }
}
