package schema;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.lang.reflect.Type;

/**
 * Provides a JSON Schema representation for the types it handles.
 */
public interface SchemaProvider
{
   /**
     * Returns the schema node for the given type.
     */
    public JsonNode getSchema(SerializerProvider serializers, Type type)
        throws JsonMappingException;
    
    /**
     * Returns the schema node for the given type, telling whether it is optional.
     */
    public JsonNode getSchema(SerializerProvider serializers, Type type, boolean isOptional)
        throws JsonMappingException;
}
