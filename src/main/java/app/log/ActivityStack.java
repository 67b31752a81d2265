/*
 * Keeps one lazily created ActivityStack and a shared Activity stack; the synchronized
 * getInstance() assigns both static fields the first time it runs.
 */
package app.log;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;

    public static Stack<Activity> activities;

    public static synchronized ActivityStack getInstance(){
        if(instance == null){
            instance = new ActivityStack();
            activities = new Stack<>();
        }
        return instance;
    }
}
