/*
 * Tracks where a streaming JSON parser is within nested root, array and object levels. Each level
 * records its start line and column, the current field name and value, and an optional per-level
 * duplicate-name detector. Each context caches a single child, so descending resets that child
 * instead of allocating a new one, and clearAndGetParent climbs back up. advanceIndex counts
 * entries, and setCurrentName feeds field names into the duplicate check.
 */
package app.json.context;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.DupDetector;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.io.ContentReference;

public final class JsonReadContext extends JsonStreamContext {
  // Parent context
  public final JsonReadContext parent;

  // Optional duplicate detection
  public DupDetector dupDetector;

  public Object currentValue;

  /**
   * Cached child reused by both createChild methods; only one nested level below this one is live
   * at a time.
   */
  public JsonReadContext child;

  // Location Information data
  public int lineNr;
  public int columnNr;

  public String currentName;

  public JsonReadContext(JsonReadContext parent, DupDetector dd, int type, int lineNr, int colNr) {
    this.parent = parent;
    dupDetector = dd;
    _type = type;
    this.lineNr = lineNr;
    columnNr = colNr;
    // -1 means no entry seen yet; the first advanceIndex moves it to 0.
    _index = -1;
  }

  /**
   * Reinitialises a cached context for reuse, clearing the name, the value and the duplicate
   * history so nothing carries over from the previous array or object.
   */
  public void reset(int type, int lineNr, int colNr) {
    _type = type;
    _index = -1;
    this.lineNr = lineNr;
    columnNr = colNr;
    currentName = null;
    currentValue = null;
    if (dupDetector != null) {
      dupDetector.reset();
    }
  }

  public void setCurrentName(String name) throws JsonProcessingException {
    currentName = name;
    if (dupDetector != null) {
      // The name is stored before the check, so it is already set when a duplicate exception is
      // thrown.
      checkDup(dupDetector, name);
    }
  }

  public final void checkDup(DupDetector dd, String name) throws JsonProcessingException {
    if (dd.isDup(name)) {
      // The exception carries the parser only when the detector's source is a JsonParser;
      // otherwise it gets null.
      Object srcRef = dd.getSource();
      throw new JsonParseException(srcRef instanceof JsonParser ? (JsonParser) srcRef : null,
          "Duplicate field '" + name + "'");
    }
  }

  public JsonReadContext clearAndGetParent() {
    // Drops the value reference so the reused context does not hold the object; the child itself
    // stays cached.
    currentValue = null;
    return parent;
  }

  public JsonReadContext createChildArrayContext(int lineNr, int colNr) {
    JsonReadContext ctxt = child;
    if (ctxt == null) {
      // The child gets its own detector from dupDetector.child(), so names are tracked per object
      // and not shared with the parent.
      child = ctxt = new JsonReadContext(this, (dupDetector == null) ? null : dupDetector.child(), TYPE_ARRAY, lineNr,
          colNr);
    } else {
      ctxt.reset(TYPE_ARRAY, lineNr, colNr);
    }
    return ctxt;
  }

  public JsonReadContext createChildObjectContext(int lineNr, int colNr) {
    JsonReadContext ctxt = child;
    if (ctxt == null) {
      child = ctxt = new JsonReadContext(this, (dupDetector == null) ? null : dupDetector.child(), TYPE_OBJECT, lineNr,
          colNr);
      return ctxt;
    }
    ctxt.reset(TYPE_OBJECT, lineNr, colNr);
    return ctxt;
  }

  /**
   * Pre-increments, then reports whether a separator precedes this entry: the first entry gives
   * index 0 and false, the second gives 1 and true. At root the result is always false.
   */
  public boolean advanceIndex() {
    return ++_index > 0 && _type != TYPE_ROOT;
  }

  public static JsonReadContext createRootContextAt(int lineNr, int colNr, DupDetector dups) {
    return new JsonReadContext(null, dups, TYPE_ROOT, lineNr, colNr);
  }

  public static JsonReadContext createRootContext(DupDetector dups) {
    return new JsonReadContext(null, dups, TYPE_ROOT, 1, 0);
  }

  @Override
  public JsonReadContext getParent() {
    return parent;
  }

  public JsonReadContext setDupDetector(DupDetector dd) {
    dupDetector = dd;
    return this;
  }

  @Override
  public String getCurrentName() {
    return currentName;
  }

  @Override
  public Object getCurrentValue() {
    return currentValue;
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @Override
  public JsonLocation getStartLocation(Object srcRef) {
    return startLocation(ContentReference.rawReference(srcRef));
  }

  @Override
  public boolean hasCurrentName() {
    return currentName != null;
  }

  @Override
  public void setCurrentValue(Object v) {
    currentValue = v;
  }

  @Override
  public JsonLocation startLocation(ContentReference srcRef) {
    // The offset is unknown and passed as -1; only the line and column from creation or reset are
    // reported.
    return new JsonLocation(srcRef, -1L, lineNr, columnNr);
  }

  public DupDetector getDupDetector() {
    return dupDetector;
  }
}
