package o5;

/** An enum written by its proto number rather than its ordinal. */
public interface ProtoEnum {
}
