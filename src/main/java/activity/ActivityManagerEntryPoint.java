package activity;

/** Marker of the activity-retained component's entry points (ActivityEntryPoint); no members. */
public interface ActivityManagerEntryPoint {
}
