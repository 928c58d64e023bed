/*
 * Entry point of the application: shows the password prompt with a masked field and an enter
 * button whose clicks go to a MyPassHandler.
 */
package okno;

import adapters.MyPassHandler;
import adapters.MyWindowAdapter;

import java.awt.Button;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.TextField;

public class PassFrame extends Frame {

    public TextField passin;
    Button enter;
    String msgpass;
    public String msg = " ";

    PassFrame(String title) throws HeadlessException {
        super(title);
        setLayout(null);
        setLocation(350, 350);

        Label promptLabel = new Label("Podaj hasło!!!");
        passin = new TextField(20);
        passin.setEchoChar('*');


        passin.setBounds(50, 100, 130, 20);
        promptLabel.setBounds(50, 80, 130, 20);

        add(promptLabel);
        add(passin);

        // The label doubles as the action command that MyPassHandler checks for.
        enter = new Button("Wprowadź");
        enter.setBounds(200, 200, 130, 20);
        add(enter);

        MyWindowAdapter mwa = new MyWindowAdapter(this);
        addWindowListener(mwa);

        MyPassHandler handler = new MyPassHandler(this);
        enter.addActionListener(handler);

    }


    /**
     * Starts the application by opening the prompt at 500 by 500 pixels; the manager window opens
     * only after a correct password.
     */
    public static void main(String args[]) {
        PassFrame pf = new PassFrame("WPROWADŹ HASŁO");
        pf.setSize(500, 500);
        pf.setVisible(true);
    }
}
