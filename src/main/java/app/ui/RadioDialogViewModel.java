package app.ui;

/** The view model of a RadioFormBinding dialog. */
public class RadioDialogViewModel {
}
