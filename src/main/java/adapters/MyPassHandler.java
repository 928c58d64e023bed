/*
 * Checks the password typed into the prompt window by deriving a PBKDF2 key from it with the fixed
 * salt and comparing the hex result with the stored hash. A match opens the password manager
 * window, and any mismatch closes the prompt.
 */
package adapters;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import okno.MyFrame;
import okno.PassFrame;

public class MyPassHandler implements ActionListener{

    public PassFrame passFrame;
    String msg;

    // PBKDF2 salt and hash of the password; the password itself is not kept in the code
    static final String SALT = "cd992faefa025df905c1ca29f10457e5";
    static final String HASH = "ae2b83b699612a4626f52f23809ff8a8bd1d76debc3db02dd6df4fee3c61214b";

    public MyPassHandler(PassFrame passFrame)
    {
        this.passFrame = passFrame;
    }

    public MyPassHandler(){}

    @Override
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        if(command.equals("Wprowadź"))
        {
            String item = passFrame.passin.getText();
            // correct password opens the password manager, anything else closes the prompt
            if(HASH.equals(hash(item)))
            {
                passFrame.passin.setText("");
                // The prompt window stays open behind the new manager window; only its field is
                // cleared.
                MyFrame mf = new MyFrame("MyPasswords");
                mf.setSize(600, 500);
                mf.setVisible(true);
            }
            else {
                passFrame.dispose();
            }
        }
        passFrame.msg = msg;
        passFrame.repaint();
    }

    /**
     * Derives 256 bits with HMAC-SHA256 over 600000 iterations and returns them as 64 lowercase
     * hex characters, so the result compares directly with HASH; a missing algorithm becomes an
     * unchecked IllegalStateException.
     */
    private static String hash(String item)
    {
        try {
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(item.toCharArray(), HexFormat.of().parseHex(SALT), 600000, 256)).getEncoded());
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
