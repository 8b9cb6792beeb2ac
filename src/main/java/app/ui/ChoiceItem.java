package app.ui;

import java.io.Serializable;

/** An installed app in the picker: its label, its package and whether it may be picked. */
public class ChoiceItem implements Serializable {
    public String title;
    public String subtitle;
    public boolean selected;
}
