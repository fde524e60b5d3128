/*
 * Receives the edited text with its selection and composing ranges as int offsets.
 */
package platform;

/**
 * What the app does with the decoded calls of the flutter/textinput channel.
 */
public interface TextInputHandler {
    void setEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent);
}
