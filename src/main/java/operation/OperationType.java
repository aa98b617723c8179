/*
 * Names the kinds of change an OperationRecorder.Record carries in its type field.
 */
package operation;

/** The kinds of canvas change the operation recorder keeps. */
public enum OperationType {
    DELETE, TRS, TEXT_ALIGNMENT, TEXT_AND_INNER_PAINT, TEXT_BG, TEXT_UNDERLINE, TEXT_BOLD, TEXT_ITALIC
}
