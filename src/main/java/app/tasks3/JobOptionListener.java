package app.tasks3;

/**
 * Marker interface without members.
 */
public interface JobOptionListener {}
