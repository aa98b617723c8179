/*
 * An immutable key/value attribute with value-based equality: two instances are equal when both
 * strings match, and hashCode mixes the same two strings, so equal instances hash alike.
 */
package attribute;

import util.OutlinedHelpers;

public final class CustomAttribute extends Attribute {

    public final String key;

    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(key);
        sb.append(", value=");
        return OutlinedHelpers.concat(sb, value, "}");
    }

    @Override
    public final boolean equals(Object o) {
        CustomAttribute attribute;
        if (o == this) {
            return true;
        }
        // Null and objects of any other type fail the instanceof test before the cast, so they
        // compare unequal.
        if (!(o instanceof CustomAttribute) || (!key.equals((attribute = (CustomAttribute) o).key) || !value.equals(attribute.value))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The xor and multiply by 1000003 sit between the two hashes, so swapping key and value
        // usually changes the result.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ value.hashCode();
    }
}
