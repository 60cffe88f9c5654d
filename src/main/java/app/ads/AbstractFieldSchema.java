/*
 * Abstract schema that calls SchemaBase with 1 and leaves building the FieldTemplate to each
 * subclass.
 */
package app.ads;

public abstract class AbstractFieldSchema extends SchemaBase {

    public AbstractFieldSchema() {
        super(1);
    }

    public abstract FieldTemplate getTemplate();
}
