/*
 * Marker state for the start of processing; equals treats any two instances as equal, so the
 * shared INSTANCE with a null owner matches every other instance.
 */
package app.processing;

public final class StartProcessingState extends ProcessingState {
    public static final StartProcessingState INSTANCE = new StartProcessingState(null);

    public StartProcessingState(ActionSpec owner) {
        super(owner);
    }

    @Override
    public final String toString() {
        return "StartProcessing";
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which never tells two instances
        // apart.
        return -1787228877;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof StartProcessingState;
        }
        return true;
    }
}
