/*
 * Drives the password prompt and the password list window with synthetic AWT events, then checks
 * text fields, list items, the message field and whether frames are still displayable. Buttons and
 * menu items are fired by dispatching ActionEvents directly on the test thread, so no real input
 * is needed. Every frame is disposed after each test, so windows from one test do not leak into
 * the next. The save and load test passes data from one window to a fresh one through a save
 * followed by a load.
 */
package okno;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import adapters.MyPassHandler;

class FramesTest {

    @AfterEach
    void disposeFrames() {
        // Frame.getFrames includes frames that were never shown, so windows built only for
        // assertions are closed too.
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    private static void click(Button b) {
        // Component.dispatchEvent runs the button's action listeners at once, using the button's
        // own action command, as a real click would.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
    }

    // the menu Plik: 0 Wczytaj, 1 Zapisz, 3 Zakończ
    private static void click(MyFrame f, int index) {
        // The index counts the items of the first menu in the frame's menu bar.
        MenuItem item = f.getMenuBar().getMenu(0).getItem(index);
        item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
    }

    @Test
    void rightPasswordOpensListWrongOneClosesPrompt() throws IOException {
        // Reads the handler's compiled class as raw bytes and asserts that the accepted password
        // does not appear in it as plain text.
        try (InputStream in = MyPassHandler.class.getResourceAsStream("MyPassHandler.class")) {
            assertFalse(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("KOTEK"));
        }
        PassFrame pf = new PassFrame("WPROWADŹ HASŁO");
        pf.setVisible(true);
        pf.passin.setText("KOTEK");
        click(pf.enter);
        assertEquals("", pf.passin.getText());
        assertTrue(Arrays.stream(Frame.getFrames())
                .anyMatch(f -> f.isVisible() && f.getTitle().equals("MyPasswords")));

        // A password that differs only in letter case must dispose the prompt itself.
        pf.passin.setText("kotek");
        click(pf.enter);
        assertFalse(pf.isDisplayable());
    }

    @Test
    void addJoinsFieldsAndSkipsEmptyEntry() {
        MyFrame mf = new MyFrame("MyPasswords");
        String[][] entries = {{"a.pl", "jan", "x1"}, {"b.pl", "ala", "x2"}};
        for (String[] e : entries) {
            // Each pass fills all three fields, so a.pl, jan and x1 become the single item "a.pl
            // jan x1".
            mf.site.setText(e[0]);
            mf.login.setText(e[1]);
            mf.pass.setText(e[2]);
            click(mf.bAdd);
        }
        // Adding clears all three fields, so their concatenation is empty.
        assertEquals("", mf.site.getText() + mf.login.getText() + mf.pass.getText());
        // Adding with every field empty must not create a blank item, so exactly two items remain.
        click(mf.bAdd);
        assertArrayEquals(new String[] {"a.pl jan x1", "b.pl ala x2"}, mf.list.getItems());
    }

    @Test
    void removeDeletesSelectedEntries() {
        MyFrame mf = new MyFrame("MyPasswords");
        mf.list.add("a.pl jan x1");
        mf.list.add("b.pl ala x2");
        mf.list.add("c.pl ola x3");
        // Selects the first and third items, and removal must delete both and record the chosen
        // option in msg.
        mf.list.select(0);
        mf.list.select(2);
        click(mf.bRemove);
        assertArrayEquals(new String[] {"b.pl ala x2"}, mf.list.getItems());
        assertEquals("Wybrałeś opcję: Usuń", mf.msg);
    }

    @Test
    void saveThenLoadSkipsEmptyLines() {
        // The result of mkdir is ignored, so an already existing D: does not fail the test.
        new File("D:").mkdir();
        MyFrame mf = new MyFrame("MyPasswords");
        mf.list.add("a.pl jan x1");
        // The empty item between two entries must not come back after the reload.
        mf.list.add("");
        mf.list.add("b.pl ala x2");
        click(mf, 1);

        // Whatever this fresh window holds after loading must come from the earlier save.
        MyFrame loaded = new MyFrame("MyPasswords");
        click(loaded, 0);
        assertArrayEquals(new String[] {"a.pl jan x1", "b.pl ala x2"}, loaded.list.getItems());
    }

    @Test
    void exitDisposesListWindow() {
        MyFrame mf = new MyFrame("MyPasswords");
        click(mf, 3);
        assertFalse(mf.isDisplayable());
    }

    @Test
    void windowClosingDisposesEitherWindow() {
        // Both kinds of window must dispose themselves when they receive a close request.
        Frame[] frames = {new MyFrame("MyPasswords"), new PassFrame("WPROWADŹ HASŁO")};
        for (Frame f : frames) {
            f.setVisible(true);
            f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
            assertFalse(f.isDisplayable());
        }
    }
}
