/*
 * Empty binder marker interface that adds no methods to IInterface.
 */
package app.binder;

import android.os.IInterface;

import androidx.annotation.Keep;

@Keep
public interface CallbackInterface extends IInterface
{
}
