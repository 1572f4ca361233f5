package core;

/**
 * A group's position in the well-info list and whether it is expanded, as the list's expand
 * observer receives them.
 */
public final class CompassLabel {
    public final Object groupPosition;
    public final Object expanded;

    public CompassLabel(Object groupPosition, Object expanded) {
        this.groupPosition = groupPosition;
        this.expanded = expanded;
    }
}
