package app.ui;

public final class SystemVersion {
    /**
     * Major version parsed from a system property; 6 when it cannot be parsed.
     */
    public static final int MAJOR_VERSION;

    static {
        String version = System.getProperty(TextDecoder.decode(""));
        int major = -1;
        try {
            String[] parts = version.split(TextDecoder.decode(""));
            int firstPart = Integer.parseInt(parts[0]);
            if (firstPart == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            } else {
                major = firstPart;
            }
        } catch (NumberFormatException e) {
        }
        // fall back to the leading digits of the property
        if (major == -1) {
            try {
                StringBuilder majorStr = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (Character.isDigit(c)) {
                        majorStr.append(c);
                    } else {
                        break;
                    }
                }
                major = Integer.parseInt(majorStr.toString());
            } catch (NumberFormatException e) {
            }
        }
        MAJOR_VERSION = major == -1 ? 6 : major;
    }
}
