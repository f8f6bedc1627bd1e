/*
 * The syntax kinds a message can declare, including editions.
 */
package unnamed;

/** The syntax a message was declared in. */
public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
