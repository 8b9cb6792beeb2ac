package me.app.accessibility;

/** Second name of the application class AA (XadApplication.instance is AA.instance). */
public class XadApplication extends AA {
}
