/*
 * Abstract base for processing states that keeps the ActionSpec each state belongs to.
 */
package app.processing;

public abstract class ProcessingState {
    public final ActionSpec owner;

    public ProcessingState(ActionSpec responseDocument) {
        this.owner = responseDocument;
    }
}
