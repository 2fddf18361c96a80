// Stand-in for Google Play services' Task: the outcome that its listeners are called with.
package com.google.android.gms.tasks;

/**
 * Non-generic here, unlike Play services' Task<TResult>.
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
