/*
 * Repeats the app's R id for tv_msg as a constant in this package.
 */
package app.res;

/**
 * Int constants for view ids read by the bindings.
 */
public final class ViewIds
{
    public static final int tv_msg = hong.yu.mplay.R.id.tv_msg;
}
