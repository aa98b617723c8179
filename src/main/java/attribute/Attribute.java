package attribute;

/** Base of the attributes (key and value pairs) attached to a report. */
public abstract class Attribute {
}
