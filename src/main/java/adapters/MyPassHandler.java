package adapters;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import okno.MyFrame;
import okno.PassFrame;

public class MyPassHandler implements ActionListener{

    public PassFrame myFrame2;
    String msg;

    public MyPassHandler(PassFrame myFrame2)
    {
        this.myFrame2 = myFrame2;
    }

    public MyPassHandler(){}

    @Override
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        if(command.equals("Wprowadź"))
        {
            String item = myFrame2.passin.getText();
            // correct password opens the password manager, anything else closes the prompt
            if(item.equals("KOTEK"))
            {
                myFrame2.passin.setText("");
                MyFrame mf = new MyFrame("MyPasswords");
                mf.setSize(600, 500);
                mf.setVisible(true);
            }
            else {
                myFrame2.dispose();
            }
        }
        myFrame2.msg = msg;
        myFrame2.repaint();
    }
}
