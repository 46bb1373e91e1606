/*
 * Creates a b_2 instance from a prompt type string.
 */
package app.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public interface PromptFactory {
    public b_2 createPrompt(String promptType);
}
