/*
 * Tracks a JSON generator's nesting and tells it which separator the next token needs.
 * writeFieldName and writeValue return STATUS codes: the second value in an array yields
 * STATUS_OK_AFTER_COMMA, and a value after a field name yields STATUS_OK_AFTER_COLON. In objects,
 * expectValue forces names and values to alternate, and the optional DupDetector rejects repeated
 * names. Child contexts are cached and reset on reuse.
 */
package app.json.context;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.DupDetector;
import com.fasterxml.jackson.core.JsonStreamContext;

public class JsonWriteContext extends JsonStreamContext {
  /**
   * AS_IS needs no separator, the AFTER codes need a comma, colon or space first, and the EXPECT
   * codes report a token written out of order.
   */
  public static final int STATUS_OK_AS_IS = 0;
  public static final int STATUS_OK_AFTER_COMMA = 1;
  public static final int STATUS_OK_AFTER_COLON = 2;
  public static final int STATUS_OK_AFTER_SPACE = 3;
  public static final int STATUS_EXPECT_VALUE = 4;
  public static final int STATUS_EXPECT_NAME = 5;

  public final JsonWriteContext parent;

  public JsonWriteContext child;

  public String currentName;
  public Object currentValue;
  /**
   * True between a field name and its value; only set in object contexts.
   */
  public boolean expectValue;
  public DupDetector dupDetector;

  public JsonWriteContext(int type, JsonWriteContext parent, DupDetector dupDetector) {
    _type = type;
    this.parent = parent;
    this.dupDetector = dupDetector;
    _index = -1;
  }

  public JsonWriteContext reset(int type) {
    _type = type;
    _index = -1;
    currentName = null;
    expectValue = false;
    currentValue = null;
    if (dupDetector != null) {
      dupDetector.reset();
    }
    return this;
  }

  /**
   * Same as reset, but attaches the value being written; used by the with-value child creators.
   */
  public JsonWriteContext resetWithValue(int type, Object currentValue) {
    _type = type;
    _index = -1;
    currentName = null;
    expectValue = false;
    this.currentValue = currentValue;
    if (dupDetector != null) {
      dupDetector.reset();
    }
    return this;
  }

  public int writeFieldName(String name) throws JsonProcessingException {
    // Returns EXPECT_VALUE instead of throwing when not in an object or when a name is still
    // waiting for its value; no state changes in that case.
    if ((_type != TYPE_OBJECT) || expectValue) {
      return STATUS_EXPECT_VALUE;
    }
    expectValue = true;
    currentName = name;
    if (dupDetector != null) {
      checkDup(dupDetector, name);
    }
    // _index counts completed pairs, so the first name (index -1) needs no comma, and a name after
    // one pair (index 0) needs one.
    return (_index < 0) ? STATUS_OK_AS_IS : STATUS_OK_AFTER_COMMA;
  }

  public final void checkDup(DupDetector dd, String name) throws JsonProcessingException {
    if (dd.isDup(name)) {
      Object src = dd.getSource();
      // The exception carries the generator only when the detector's source is a JsonGenerator.
      throw new JsonGenerationException("Duplicate field '" + name + "'", (src instanceof JsonGenerator) ? (JsonGenerator) src : null);
    }
  }

  public int writeValue() {
    // In an object a value is accepted only after a name; completing the pair clears expectValue
    // and bumps _index, which later names use to decide on a comma.
    if (_type == TYPE_OBJECT) {
      if (!expectValue) {
        return STATUS_EXPECT_NAME;
      }
      expectValue = false;
      _index++;
      return STATUS_OK_AFTER_COLON;
    }
    if (_type == TYPE_ARRAY) {
      // Arrays test the old index: the first value (-1) gets AS_IS and every later one a comma.
      int ix = _index;
      _index++;
      return (ix < 0) ? STATUS_OK_AS_IS : STATUS_OK_AFTER_COMMA;
    }
    // Root values are space-separated: the first becomes index 0 and gets AS_IS, the second gets
    // AFTER_SPACE.
    _index++;
    return (_index == 0) ? STATUS_OK_AS_IS : STATUS_OK_AFTER_SPACE;
  }

  public JsonWriteContext clearAndGetParent() {
    // Clears the value so the cached context does not keep it; the child stays cached for reuse.
    currentValue = null;
    return parent;
  }

  public JsonWriteContext createChildArrayContext() {
    JsonWriteContext ctxt = child;
    if (ctxt == null) {
      child = ctxt = new JsonWriteContext(TYPE_ARRAY, this, (dupDetector == null) ? null : dupDetector.child());
    } else {
      ctxt.reset(TYPE_ARRAY);
    }
    return ctxt;
  }

  public JsonWriteContext createChildArrayContext(Object currentValue) {
    JsonWriteContext ctxt = child;
    if (ctxt == null) {
      // On first creation the four-argument constructor attaches currentValue; later calls attach
      // it through resetWithValue.
      child = ctxt = new JsonWriteContext(TYPE_ARRAY, this, (dupDetector == null) ? null : dupDetector.child(), currentValue);
    } else {
      ctxt.resetWithValue(TYPE_ARRAY, currentValue);
    }
    return ctxt;
  }

  public JsonWriteContext createChildObjectContext() {
    JsonWriteContext ctxt = child;
    if (ctxt == null) {
      // Assigns and returns the new cached child in one step.
      return (child = new JsonWriteContext(TYPE_OBJECT, this, (dupDetector == null) ? null : dupDetector.child()));
    }
    return ctxt.reset(TYPE_OBJECT);
  }

  public JsonWriteContext createChildObjectContext(Object currentValue) {
    JsonWriteContext ctxt = child;
    if (ctxt == null) {
      return (child = new JsonWriteContext(TYPE_OBJECT, this, (dupDetector == null) ? null : dupDetector.child(), currentValue));
    }
    return ctxt.resetWithValue(TYPE_OBJECT, currentValue);
  }

  /**
   * Like the three-argument constructor, with a starting value attached.
   */
  public JsonWriteContext(int type, JsonWriteContext parent, DupDetector dd, Object currentValue) {
    _type = type;
    this.parent = parent;
    dupDetector = dd;
    _index = -1;
    this.currentValue = currentValue;
  }

  @Deprecated
  public static JsonWriteContext createRootContext() {
    // Root context without duplicate checking.
    return createRootContextWithDupDetector(null);
  }

  public static JsonWriteContext createRootContextWithDupDetector(DupDetector dd) {
    // Root contexts have no parent; writeValue separates their values with spaces.
    return new JsonWriteContext(TYPE_ROOT, null, dd);
  }

  public DupDetector getDupDetector() {
    return dupDetector;
  }

  @Override
  public final JsonWriteContext getParent() {
    return parent;
  }

  public JsonWriteContext setDupDetector(DupDetector d) {
    dupDetector = d;
    return this;
  }

  @Override
  public final String getCurrentName() {
    return currentName;
  }

  @Override
  public Object getCurrentValue() {
    return currentValue;
  }

  @Override
  public boolean hasCurrentName() {
    return currentName != null;
  }

  @Override
  public void setCurrentValue(Object v) {
    currentValue = v;
  }
}
