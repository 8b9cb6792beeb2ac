package app.ui;

/** The settings part of a backup text. */
public class BackupSettings {
    public boolean wxLucky;
    public String wxLuckyKey;
    public boolean wxLogin;
    public boolean qqLogin;
    public boolean dingLogin;
    public boolean smsCodeCopy;
    public boolean energy;
    public boolean fastEnergy;
    public String energyKey;
    public String waterKey;
    public boolean install;
    public boolean teenagers;
    public boolean upgrade;
    public boolean skip;
    public String skipMsg;
    public int cnt;
    public boolean beta;
    public ProConfig pro;
}
