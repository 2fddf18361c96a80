package s6;

public enum UnitValue {
    INSTANCE
}
