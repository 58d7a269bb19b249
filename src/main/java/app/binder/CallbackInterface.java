/*
 * Empty binder marker interface that adds no methods to IInterface.
 */
package app.binder;

import android.os.IInterface;

import support.Keep;

@Keep
public interface CallbackInterface extends IInterface
{
}
