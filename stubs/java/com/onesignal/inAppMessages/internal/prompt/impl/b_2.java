// Stand-in for OneSignal's InAppMessagePrompt (renamed b_2): a prompt shown from an in-app message.
package com.onesignal.inAppMessages.internal.prompt.impl;

public abstract class b_2 {
}
