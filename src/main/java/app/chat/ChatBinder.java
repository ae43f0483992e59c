/*
 * Binder subclass that declares no members of its own.
 */
package app.chat;

import android.os.Binder;

public final class ChatBinder extends Binder {
}
