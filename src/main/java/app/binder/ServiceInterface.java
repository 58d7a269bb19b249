/*
 * Empty binder marker interface; it declares nothing beyond IInterface.
 */
package app.binder;

import android.os.IInterface;

import support.Keep;

@Keep
public interface ServiceInterface extends IInterface
{
}
