package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HexColorValidator {

    private Pattern pattern;
    private Matcher matcher;

    public HexColorValidator() {
        pattern = Pattern.compile("^#([A-Fa-f0-9]{6})$");
    }

    /**
     * Validate color-hex with regular expression
     *
     * @param hex color-hex for validation
     * @return true valid color-hex, false invalid color-hex
     */
    public boolean isHexColor(String hex) {
        matcher = pattern.matcher(hex);
        return matcher.matches();
    }
}
