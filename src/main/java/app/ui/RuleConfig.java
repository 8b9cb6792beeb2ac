package app.ui;

import java.util.List;

/** The root of a backup text. */
public class RuleConfig {
    public List<String> l;
    public List<EditSession> rules;
    public List<EditSession> dirs;
    public BackupSettings cfg;
}
