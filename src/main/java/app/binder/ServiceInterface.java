/*
 * Empty binder marker interface; it declares nothing beyond IInterface.
 */
package app.binder;

import android.os.IInterface;

import androidx.annotation.Keep;

@Keep
public interface ServiceInterface extends IInterface
{
}
