/*
 * Holds the settings of one java-config XML element as twelve string fields and a live list of
 * child objects, and converts between that element and this object in both directions. The inner
 * Unmarshaller is a numbered state machine. Element, attribute and text callbacks move it through
 * the twelve attributes in one fixed order, then an optional profiler child, then any number of
 * jvm-options and property children. It writes straight into the outer object's fields and content
 * list. serializeBody works the other way: it emits the attributes in that same order and walks
 * the content list three times, for namespaces, attributes and body. Both paths read and write the
 * protected fields directly, so neither goes through the getters or setters.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.tools.profiler.discovery.jaxb.server.JavaConfig;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.SAXException;

/**
 * Each instance stands for one java-config element. The runtime reaches it through
 * createUnmarshaller for input, serializeBody for output and createRawValidator for validation.
 * java-home is the only attribute that both directions treat as mandatory. Every other string
 * field may stay null, and its attribute is then skipped on output.
 */
public class JavaConfigImpl implements JavaConfig, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    
    /**
     * Fixes the version number of the serialized form. If it changes, instances written by Java
     * serialization under the old value can no longer be deserialized.
     */
    private static final long serialVersionUID = 5L;
    
    
    
    
    // ------ bean property -------
    
    protected String _ClasspathSuffix;
    
    /**
     * ClasspathSuffix property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getClasspathSuffix() {
        // The Unmarshaller fills this from the classpath-suffix attribute through
        // WhiteSpaceProcessor.replace, so each tab, CR or LF in the source becomes one space, e.g.
        // "a<TAB>b" is stored as "a b". Null means the attribute was absent.
        return _ClasspathSuffix;
    }
    
    /**
     * ClasspathSuffix property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setClasspathSuffix(String value) {
        // Plain assignment with no checks. Setting null drops the classpath-suffix attribute from
        // the next serializeBody, which skips null fields.
        this._ClasspathSuffix = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _NativeLibraryPathSuffix;
    
    /**
     * NativeLibraryPathSuffix property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getNativeLibraryPathSuffix() {
        // Filled from native-library-path-suffix (attribute states 4 to 6) with whitespace
        // replaced, not trimmed, so leading and trailing spaces survive.
        return _NativeLibraryPathSuffix;
    }
    
    /**
     * NativeLibraryPathSuffix property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setNativeLibraryPathSuffix(String value) {
        // No validation here. Whatever string is set is written back verbatim as
        // native-library-path-suffix, and null omits the attribute.
        this._NativeLibraryPathSuffix = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _BytecodePreprocessors;
    
    /**
     * BytecodePreprocessors property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getBytecodePreprocessors() {
        // Filled from bytecode-preprocessors, the first attribute the state machine looks for
        // (states 1 to 3). Tabs and line breaks arrive as spaces.
        return _BytecodePreprocessors;
    }
    
    /**
     * BytecodePreprocessors property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setBytecodePreprocessors(String value) {
        // Setting null removes bytecode-preprocessors from output. Any other value, including an
        // empty one, is written as given.
        this._BytecodePreprocessors = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _JavacOptions;
    
    /**
     * JavacOptions property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getJavacOptions() {
        // Filled from javac-options (states 10 to 12) through WhiteSpaceProcessor.replace. The
        // whole option string is kept as one value and is not split.
        return _JavacOptions;
    }
    
    /**
     * JavacOptions property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setJavacOptions(String value) {
        // The value is emitted unchanged as javac-options on serialization. Null leaves the
        // attribute out.
        this._JavacOptions = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _ClasspathPrefix;
    
    /**
     * ClasspathPrefix property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getClasspathPrefix() {
        // Filled from classpath-prefix (states 25 to 27). That is the last optional attribute
        // before the required java-home check in state 28.
        return _ClasspathPrefix;
    }
    
    /**
     * ClasspathPrefix property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setClasspathPrefix(String value) {
        // Null omits classpath-prefix from output. Nothing here checks the value.
        this._ClasspathPrefix = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _RmicOptions;
    
    /**
     * RmicOptions property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getRmicOptions() {
        // Filled from rmic-options (states 31 to 33), which is looked for only after java-home has
        // been taken.
        return _RmicOptions;
    }
    
    /**
     * RmicOptions property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setRmicOptions(String value) {
        // Plain assignment. serializeBody writes a non-null value as rmic-options and skips null.
        this._RmicOptions = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _JavaHome;
    
    /**
     * JavaHome property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getJavaHome() {
        // Unlike the other strings, java-home is required by the Unmarshaller. If it is still
        // missing when the chain reaches state 28, the event goes to the base handler instead of
        // moving on to rmic-options.
        return _JavaHome;
    }
    
    /**
     * JavaHome property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setJavaHome(String value) {
        // serializeBody writes java-home with no null check, so whatever is stored here, null
        // included, is passed to the serializer.
        this._JavaHome = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _NativeLibraryPathPrefix;
    
    /**
     * NativeLibraryPathPrefix property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getNativeLibraryPathPrefix() {
        // Filled from native-library-path-prefix (states 7 to 9). Note that the suffix attribute
        // comes before the prefix in the parse order.
        return _NativeLibraryPathPrefix;
    }
    
    /**
     * NativeLibraryPathPrefix property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setNativeLibraryPathPrefix(String value) {
        // Null omits native-library-path-prefix on output. Any other value is written as is.
        this._NativeLibraryPathPrefix = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _DebugEnabled;
    
    /**
     * DebugEnabled property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getDebugEnabled() {
        // Kept as text, not as a boolean. The Unmarshaller stores the attribute only after one of
        // the datatypes ___dt8 to ___dt15 accepts it, and then applies
        // WhiteSpaceProcessor.collapse, which also trims and merges spaces: "  a   b " becomes "a
        // b".
        return _DebugEnabled;
    }
    
    /**
     * DebugEnabled property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setDebugEnabled(String value) {
        // The datatype check applies only when parsing. A string set here is written out by
        // serializeBody without passing through those datatypes.
        this._DebugEnabled = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _DebugOptions;
    
    /**
     * DebugOptions property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getDebugOptions() {
        // Filled from debug-options (states 22 to 24) with whitespace replaced rather than
        // collapsed, so inner runs of spaces are preserved.
        return _DebugOptions;
    }
    
    /**
     * DebugOptions property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setDebugOptions(String value) {
        // Plain assignment. Null drops debug-options from output.
        this._DebugOptions = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    
    /*
     * Returns the live content list; changes to it are reflected
     * in this object.
     */    
    protected ListImpl _Content = new ListImpl(new ArrayList());
    
    public List getContent() {
        // Returns the list itself, not a copy, so additions and removals change this object. The
        // Unmarshaller appends ProfilerImpl, JvmOptionsImpl and PropertyImpl children in document
        // order. serializeBody casts every entry to JAXBObject, so only such objects may be added.
        return _Content;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _ServerClasspath;
    
    /**
     * ServerClasspath property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getServerClasspath() {
        // Filled from server-classpath (states 16 to 18) through WhiteSpaceProcessor.replace.
        return _ServerClasspath;
    }
    
    /**
     * ServerClasspath property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setServerClasspath(String value) {
        // Null omits server-classpath on output. Nothing here checks the value.
        this._ServerClasspath = value;
    }
    
    
    
    
    
    // ------ bean property -------
    
    protected String _EnvClasspathIgnored;
    
    /**
     * EnvClasspathIgnored property.
     * <p>
     * @return
     *     the current value, possibly null.
     */
    public String getEnvClasspathIgnored() {
        // Like DebugEnabled, this holds collapsed text that was accepted by one of the datatypes
        // ___dt0 to ___dt7 during parsing. It is not a parsed boolean.
        return _EnvClasspathIgnored;
    }
    
    /**
     * EnvClasspathIgnored property.
     * <p>
     * @param        value
     *     allowed object is {@link String}
     *     
     */
    public void setEnvClasspathIgnored(String value) {
        // The datatype check is not applied here. serializeBody writes any non-null string as
        // env-classpath-ignored.
        this._EnvClasspathIgnored = value;
    }
    
    
    
    public static final Class version = com.sun.tools.profiler.discovery.jaxb.server.impl.JAXBVersion.class;
    
    
    
    
    // ------ impl -------
    
    
    
    
    private static final Datatype ___dt0 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Each of the sixteen Datatype constants is built from the same TokenDatatype.SERIALIZED
     * value. ___dt0 to ___dt7 test env-classpath-ignored text in handleText state 35, and ___dt8
     * to ___dt15 test debug-enabled text in state 20.
     */
    private static final Datatype ___dt1 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt2 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt3 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt4 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt5 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt6 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt7 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt8 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt9 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt10 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt11 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt12 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt13 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt14 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt15 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    
    
    /**
     * This is an inner, non-static class, so each handler is tied to one JavaConfigImpl and writes
     * that object's fields directly. The inherited state field records progress. State 0 waits for
     * the start tag. For each attribute there is a triple: n looks it up, n+1 waits for its text,
     * n+2 waits for its end, with n = 1, 4, ..., 34. State 37 is the optional profiler, 38 and 39
     * take jvm-options and property children, and 40 means the element is finished.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        
        /**
         * The constructor that takes only a context leaves the state as the base class sets it.
         * State 0 below is the one that accepts the java-config start tag.
         */
        public Unmarshaller( UnmarshallingContext context ) {
            super(context,"-----------------------------------------");
        }
        
        /**
         * Lets a caller resume this handler at a chosen state. The chained constructor runs first,
         * so the startState assigned here is the final value.
         */
        protected Unmarshaller( UnmarshallingContext context, int startState ) {
            this(context);
            this.state = startState;
        }
        
        /**
         * Reports the enclosing JavaConfigImpl as the object this handler fills. Every eatText
         * method and every content addition writes to that same instance.
         */
        public Object owner() {
            return JavaConfigImpl.this;
        }
        
        
        
        
        
        
        /**
         * Handles a start tag. Each attribute state first tries to take its attribute from the set
         * pushed at the java-config start tag, and then advances whether or not the attribute was
         * found. continue outer re-examines the same start tag in the new state, so one child
         * start tag can sweep through every remaining attribute state before being matched. A
         * state that cannot accept the tag breaks out to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    throws org.xml.sax.SAXException {
            // Index into the attribute set pushed by context.pushAttributes. Each case treats a
            // negative result from getAttribute as the attribute being absent.
            int attIdx;
            // The labelled loop lets a case change the state and retry the same event without
            // recursion. It ends only by return or by the break after super.enterElement.
            outer:
                while(true) {
                    switch( state) {
                        case 0:
                            // Names are compared with == rather than equals, so a match needs the
                            // caller to pass the same interned String instances as these literals.
                            // A name equal in content but built separately would not match.
                            if(("java-config" == ___local)&&("" == ___uri)) {
                                // Makes the tag's attributes available to the attribute states
                                // that follow, which look them up by name. The matching
                                // popAttributes happens only in leaveElement state 39.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return;
                            }
                            break;
                        case 40:
                            // After the closing java-config tag, any further event belongs to the
                            // parent, so control reverts to it with this same start tag.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        case 38:
                            // Accepts the same children as state 39. If neither name matches, it
                            // steps forward to 39 and retries, and from there an unmatched tag
                            // reaches super.
                            if(("jvm-options" == ___local)&&("" == ___uri)) {
                                // spawnChildFromEnterElement creates the child object, which is
                                // added to the content list at once. The 39 is the state this
                                // handler continues from after the child ends, so more jvm-options
                                // or property siblings may follow.
                                _Content.add((JvmOptionsImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JvmOptionsImpl.class),39,___uri, ___local, ___qname, __atts));
                                return;
                            }
                            if(("property" == ___local)&&("" == ___uri)) {
                                _Content.add((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class),39,___uri, ___local, ___qname, __atts));
                                return;
                            }
                            state  = 39;
                            continue outer;
                        case 37:
                            // At most one profiler is taken: after it the handler resumes at 38,
                            // and neither 38 nor 39 matches profiler again. A profiler after a
                            // property therefore reaches super.enterElement.
                            if(("profiler" == ___local)&&("" == ___uri)) {
                                _Content.add((ProfilerImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.ProfilerImpl.class),38,___uri, ___local, ___qname, __atts));
                                return;
                            }
                            state  = 38;
                            continue outer;
                        case 34:
                            // env-classpath-ignored and debug-enabled are not eaten as raw strings
                            // like the other attributes. consumeAttribute hands the attribute to
                            // the context, and the start tag is then replayed through whichever
                            // handler is current. The value itself is checked later in handleText
                            // states 20 and 35 against the token datatypes.
                            attIdx = context.getAttribute("", "env-classpath-ignored");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state  = 37;
                            continue outer;
                        case 31:
                            // rmic-options is optional. Found or not, the chain moves on to 34,
                            // but only after java-home has already been taken in state 28.
                            attIdx = context.getAttribute("", "rmic-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state  = 34;
                                continue outer;
                            }
                            state  = 34;
                            continue outer;
                        case 28:
                            attIdx = context.getAttribute("", "java-home");
                            // java-home is the only attribute lookup with no fallback. If it is
                            // absent, the case breaks to super.enterElement instead of advancing
                            // to 31.
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state  = 31;
                                continue outer;
                            }
                            break;
                        case 25:
                            // Optional attribute. eatText7 stores the value in _ClasspathPrefix,
                            // and the chain then moves on to the java-home check.
                            attIdx = context.getAttribute("", "classpath-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state  = 28;
                                continue outer;
                            }
                            state  = 28;
                            continue outer;
                        case 22:
                            // Optional attribute. eatText6 stores the value in _DebugOptions.
                            attIdx = context.getAttribute("", "debug-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state  = 25;
                                continue outer;
                            }
                            state  = 25;
                            continue outer;
                        case 19:
                            // Same consume-and-replay handling as env-classpath-ignored in state
                            // 34, for debug-enabled.
                            attIdx = context.getAttribute("", "debug-enabled");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state  = 22;
                            continue outer;
                        case 16:
                            // Optional attribute. eatText10 stores the value in _ServerClasspath.
                            attIdx = context.getAttribute("", "server-classpath");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state  = 19;
                                continue outer;
                            }
                            state  = 19;
                            continue outer;
                        case 13:
                            // Optional attribute. eatText5 stores the value in _ClasspathSuffix.
                            attIdx = context.getAttribute("", "classpath-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state  = 16;
                                continue outer;
                            }
                            state  = 16;
                            continue outer;
                        case 10:
                            // Optional attribute. eatText3 stores the value in _JavacOptions.
                            attIdx = context.getAttribute("", "javac-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state  = 13;
                                continue outer;
                            }
                            state  = 13;
                            continue outer;
                        case 7:
                            // Optional attribute. eatText4 stores the value in
                            // _NativeLibraryPathPrefix.
                            attIdx = context.getAttribute("", "native-library-path-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state  = 10;
                                continue outer;
                            }
                            state  = 10;
                            continue outer;
                        case 4:
                            // Optional attribute. eatText1 stores the value in
                            // _NativeLibraryPathSuffix.
                            attIdx = context.getAttribute("", "native-library-path-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state  = 7;
                                continue outer;
                            }
                            state  = 7;
                            continue outer;
                        case 1:
                            // State 1, set right after the start tag, begins the attribute chain.
                            // For example, with java-home set and one property child, the property
                            // start tag arrives here. It finds no bytecode-preprocessors and steps
                            // through 4, 7, 10, 13, 16, 19, 22 and 25 to 28, where java-home is
                            // eaten. It then goes through 31, 34 and 37 and is spawned as a child
                            // at 38.
                            attIdx = context.getAttribute("", "bytecode-preprocessors");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state  = 4;
                                continue outer;
                            }
                            state  = 4;
                            continue outer;
                        case 39:
                            // Loop state for repeated children: each accepted child returns here,
                            // so jvm-options and property may alternate in any order and number.
                            // Any other start tag breaks to super.
                            if(("jvm-options" == ___local)&&("" == ___uri)) {
                                _Content.add((JvmOptionsImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JvmOptionsImpl.class),39,___uri, ___local, ___qname, __atts));
                                return;
                            }
                            if(("property" == ___local)&&("" == ___uri)) {
                                _Content.add((PropertyImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PropertyImpl.class),39,___uri, ___local, ___qname, __atts));
                                return;
                            }
                            break;
                    }
                    // Reached only by a break, that is when no state accepted the tag. The break
                    // that follows ends the loop.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
        }
        
        /**
         * Applies WhiteSpaceProcessor.replace, which maps each tab, CR and LF to a space without
         * trimming or merging. Any exception goes to handleParseConversionException instead of
         * propagating directly. eatText2 to eatText10 follow the same pattern, each for one field.
         */
        private void eatText1(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _NativeLibraryPathSuffix = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores bytecode-preprocessors in _BytecodePreprocessors. It is called from the attribute
         * lookup in state 1 and from handleText state 2.
         */
        private void eatText2(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _BytecodePreprocessors = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores javac-options in _JavacOptions, from state 10 or text state 11.
         */
        private void eatText3(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _JavacOptions = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores native-library-path-prefix in _NativeLibraryPathPrefix, from state 7 or text
         * state 8.
         */
        private void eatText4(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _NativeLibraryPathPrefix = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores classpath-suffix in _ClasspathSuffix, from state 13 or text state 14.
         */
        private void eatText5(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _ClasspathSuffix = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores debug-options in _DebugOptions, from state 22 or text state 23.
         */
        private void eatText6(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugOptions = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores classpath-prefix in _ClasspathPrefix, from state 25 or text state 26.
         */
        private void eatText7(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _ClasspathPrefix = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores rmic-options in _RmicOptions, from state 31 or text state 32.
         */
        private void eatText8(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _RmicOptions = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores java-home in _JavaHome, from state 28 or text state 29. These are the only two
         * places this field is set during parsing.
         */
        private void eatText9(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _JavaHome = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Stores server-classpath in _ServerClasspath, from state 16 or text state 17.
         */
        private void eatText10(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _ServerClasspath = ((java.lang.String) WhiteSpaceProcessor.replace(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * End tags also run the attribute chain, because an element with no children reaches its
         * end tag while still in state 1. For an empty java-config that carries only java-home,
         * the end tag steps 1, 4, 7 and so on to 28, eats java-home, goes on through 31, 34, 37
         * and 38 to 39, and there pops the attributes and moves to 40.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
    throws org.xml.sax.SAXException {
            int attIdx;
            outer:
                while(true) {
                    switch( state) {
                        case 40:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        case 39:
                            // Only the java-config end tag leaves state 39. Any other end tag
                            // breaks to super.leaveElement.
                            if(("java-config" == ___local)&&("" == ___uri)) {
                                // Balances the pushAttributes call from state 0. Popping only here
                                // keeps the pushed attributes available to the chain for the whole
                                // element.
                                context.popAttributes();
                                state = 40;
                                return;
                            }
                            break;
                        case 38:
                            // An end tag means no more children can come, so the optional states
                            // 37 and 38 simply fall forward to 39.
                            state  = 39;
                            continue outer;
                        case 37:
                            state  = 38;
                            continue outer;
                        case 34:
                            // Same consume-and-replay handling as in enterElement, except that the
                            // replayed event is this end tag.
                            attIdx = context.getAttribute("", "env-classpath-ignored");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state  = 37;
                            continue outer;
                        case 31:
                            attIdx = context.getAttribute("", "rmic-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state  = 34;
                                continue outer;
                            }
                            state  = 34;
                            continue outer;
                        case 28:
                            attIdx = context.getAttribute("", "java-home");
                            // Required, as in enterElement: an end tag that reaches state 28
                            // without java-home goes to super.leaveElement.
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state  = 31;
                                continue outer;
                            }
                            break;
                        case 25:
                            attIdx = context.getAttribute("", "classpath-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state  = 28;
                                continue outer;
                            }
                            state  = 28;
                            continue outer;
                        case 22:
                            attIdx = context.getAttribute("", "debug-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state  = 25;
                                continue outer;
                            }
                            state  = 25;
                            continue outer;
                        case 19:
                            // debug-enabled is consumed and the end tag is replayed through the
                            // current handler, as for env-classpath-ignored.
                            attIdx = context.getAttribute("", "debug-enabled");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state  = 22;
                            continue outer;
                        case 16:
                            attIdx = context.getAttribute("", "server-classpath");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state  = 19;
                                continue outer;
                            }
                            state  = 19;
                            continue outer;
                        case 13:
                            attIdx = context.getAttribute("", "classpath-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state  = 16;
                                continue outer;
                            }
                            state  = 16;
                            continue outer;
                        case 10:
                            attIdx = context.getAttribute("", "javac-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state  = 13;
                                continue outer;
                            }
                            state  = 13;
                            continue outer;
                        case 7:
                            attIdx = context.getAttribute("", "native-library-path-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state  = 10;
                                continue outer;
                            }
                            state  = 10;
                            continue outer;
                        case 4:
                            attIdx = context.getAttribute("", "native-library-path-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state  = 7;
                                continue outer;
                            }
                            state  = 7;
                            continue outer;
                        case 1:
                            // Start of the same attribute chain as enterElement. Each lookup eats
                            // its attribute if present and then advances.
                            attIdx = context.getAttribute("", "bytecode-preprocessors");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state  = 4;
                                continue outer;
                            }
                            state  = 4;
                            continue outer;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
        }
        
        /**
         * Handles attributes that arrive as separate events rather than through the pushed set.
         * When the name matches the current state, the state moves to n+1 and the method returns
         * to wait for text. A mismatch at an optional state steps forward and retries, so an
         * attribute that comes earlier in the fixed order than the current state is never matched
         * and ends at super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
    throws org.xml.sax.SAXException {
            // As in enterElement, the label lets a case step the state and retry the same
            // attribute.
            outer:
                while(true) {
                    switch( state) {
                        case 40:
                            // Once the element has ended, the attribute event belongs to the
                            // parent handler.
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                        case 38:
                            // Attributes are not expected once children may begin. States 37 and
                            // 38 step forward, and 39 has no case here, so an attribute there
                            // reaches super.enterAttribute.
                            state  = 39;
                            continue outer;
                        case 37:
                            state  = 38;
                            continue outer;
                        case 34:
                            // Unlike the pushed-set path, the attribute-event path treats
                            // env-classpath-ignored the same way as the plain strings: state 35
                            // waits for its text, which handleText checks against the datatypes.
                            if(("env-classpath-ignored" == ___local)&&("" == ___uri)) {
                                state = 35;
                                return;
                            }
                            state  = 37;
                            continue outer;
                        case 31:
                            if(("rmic-options" == ___local)&&("" == ___uri)) {
                                state = 32;
                                return;
                            }
                            state  = 34;
                            continue outer;
                        case 28:
                            // java-home is required here too. Any other attribute name at state 28
                            // breaks to super.enterAttribute instead of skipping ahead.
                            if(("java-home" == ___local)&&("" == ___uri)) {
                                state = 29;
                                return;
                            }
                            break;
                        case 25:
                            if(("classpath-prefix" == ___local)&&("" == ___uri)) {
                                state = 26;
                                return;
                            }
                            state  = 28;
                            continue outer;
                        case 22:
                            if(("debug-options" == ___local)&&("" == ___uri)) {
                                state = 23;
                                return;
                            }
                            state  = 25;
                            continue outer;
                        case 19:
                            // State 20 waits for the debug-enabled text, which handleText checks
                            // against ___dt8 to ___dt15.
                            if(("debug-enabled" == ___local)&&("" == ___uri)) {
                                state = 20;
                                return;
                            }
                            state  = 22;
                            continue outer;
                        case 16:
                            if(("server-classpath" == ___local)&&("" == ___uri)) {
                                state = 17;
                                return;
                            }
                            state  = 19;
                            continue outer;
                        case 13:
                            if(("classpath-suffix" == ___local)&&("" == ___uri)) {
                                state = 14;
                                return;
                            }
                            state  = 16;
                            continue outer;
                        case 10:
                            if(("javac-options" == ___local)&&("" == ___uri)) {
                                state = 11;
                                return;
                            }
                            state  = 13;
                            continue outer;
                        case 7:
                            if(("native-library-path-prefix" == ___local)&&("" == ___uri)) {
                                state = 8;
                                return;
                            }
                            state  = 10;
                            continue outer;
                        case 4:
                            if(("native-library-path-suffix" == ___local)&&("" == ___uri)) {
                                state = 5;
                                return;
                            }
                            state  = 7;
                            continue outer;
                        case 1:
                            // The first attribute in the fixed order. A different name makes the
                            // chain skip bytecode-preprocessors and try
                            // native-library-path-suffix.
                            if(("bytecode-preprocessors" == ___local)&&("" == ___uri)) {
                                state = 2;
                                return;
                            }
                            state  = 4;
                            continue outer;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
        }
        
        /**
         * Closes an attribute opened through enterAttribute. Each n+2 state checks the name and
         * moves to the next attribute's lookup state. The n states appear here as well and run the
         * pushed-set lookup, so a leave event that arrives while a lookup state is current
         * advances the chain the same way as the element callbacks.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
    throws org.xml.sax.SAXException {
            int attIdx;
            outer:
                while(true) {
                    switch( state) {
                        case 40:
                            // After the element has ended, the event is handed to the parent
                            // handler.
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        case 38:
                            state  = 39;
                            continue outer;
                        case 37:
                            state  = 38;
                            continue outer;
                        case 36:
                            // Ends env-classpath-ignored once handleText has accepted its text in
                            // state 35. If the name does not match, the case breaks to super.
                            if(("env-classpath-ignored" == ___local)&&("" == ___uri)) {
                                state = 37;
                                return;
                            }
                            break;
                        case 34:
                            // The same consume-and-replay step as in the element callbacks, with
                            // this leave event replayed.
                            attIdx = context.getAttribute("", "env-classpath-ignored");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            state  = 37;
                            continue outer;
                        case 33:
                            // Closes rmic-options and moves on to the env-classpath-ignored
                            // lookup.
                            if(("rmic-options" == ___local)&&("" == ___uri)) {
                                state = 34;
                                return;
                            }
                            break;
                        case 31:
                            attIdx = context.getAttribute("", "rmic-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state  = 34;
                                continue outer;
                            }
                            state  = 34;
                            continue outer;
                        case 30:
                            // Closing java-home is what makes rmic-options (state 31) reachable.
                            if(("java-home" == ___local)&&("" == ___uri)) {
                                state = 31;
                                return;
                            }
                            break;
                        case 28:
                            attIdx = context.getAttribute("", "java-home");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state  = 31;
                                continue outer;
                            }
                            break;
                        case 27:
                            // Closing classpath-prefix leads to the required java-home lookup in
                            // state 28.
                            if(("classpath-prefix" == ___local)&&("" == ___uri)) {
                                state = 28;
                                return;
                            }
                            break;
                        case 25:
                            attIdx = context.getAttribute("", "classpath-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state  = 28;
                                continue outer;
                            }
                            state  = 28;
                            continue outer;
                        case 24:
                            // Closing debug-options moves on to classpath-prefix.
                            if(("debug-options" == ___local)&&("" == ___uri)) {
                                state = 25;
                                return;
                            }
                            break;
                        case 22:
                            attIdx = context.getAttribute("", "debug-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state  = 25;
                                continue outer;
                            }
                            state  = 25;
                            continue outer;
                        case 21:
                            // Ends debug-enabled after its text was accepted in state 20.
                            if(("debug-enabled" == ___local)&&("" == ___uri)) {
                                state = 22;
                                return;
                            }
                            break;
                        case 19:
                            attIdx = context.getAttribute("", "debug-enabled");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            state  = 22;
                            continue outer;
                        case 18:
                            // Closing server-classpath moves on to debug-enabled.
                            if(("server-classpath" == ___local)&&("" == ___uri)) {
                                state = 19;
                                return;
                            }
                            break;
                        case 16:
                            attIdx = context.getAttribute("", "server-classpath");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state  = 19;
                                continue outer;
                            }
                            state  = 19;
                            continue outer;
                        case 15:
                            // Closing classpath-suffix moves on to server-classpath.
                            if(("classpath-suffix" == ___local)&&("" == ___uri)) {
                                state = 16;
                                return;
                            }
                            break;
                        case 13:
                            attIdx = context.getAttribute("", "classpath-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state  = 16;
                                continue outer;
                            }
                            state  = 16;
                            continue outer;
                        case 12:
                            // Closing javac-options moves on to classpath-suffix.
                            if(("javac-options" == ___local)&&("" == ___uri)) {
                                state = 13;
                                return;
                            }
                            break;
                        case 10:
                            attIdx = context.getAttribute("", "javac-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state  = 13;
                                continue outer;
                            }
                            state  = 13;
                            continue outer;
                        case 9:
                            // Closing native-library-path-prefix moves on to javac-options.
                            if(("native-library-path-prefix" == ___local)&&("" == ___uri)) {
                                state = 10;
                                return;
                            }
                            break;
                        case 7:
                            attIdx = context.getAttribute("", "native-library-path-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state  = 10;
                                continue outer;
                            }
                            state  = 10;
                            continue outer;
                        case 6:
                            // Closing native-library-path-suffix moves on to
                            // native-library-path-prefix.
                            if(("native-library-path-suffix" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return;
                            }
                            break;
                        case 4:
                            attIdx = context.getAttribute("", "native-library-path-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state  = 7;
                                continue outer;
                            }
                            state  = 7;
                            continue outer;
                        case 3:
                            // Closing bytecode-preprocessors moves on to
                            // native-library-path-suffix.
                            if(("bytecode-preprocessors" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            break;
                        case 1:
                            attIdx = context.getAttribute("", "bytecode-preprocessors");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state  = 4;
                                continue outer;
                            }
                            state  = 4;
                            continue outer;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
        }
        
        /**
         * Text is either an attribute value, in the n+1 states, which store it and move to n+2, or
         * content between elements. In the lookup states it runs the same chain as the element
         * callbacks. A RuntimeException from any lookup or conversion is caught and reported
         * through handleUnexpectedTextException along with the text that caused it.
         */
        public void handleText(final java.lang.String value)
        throws org.xml.sax.SAXException {
            try {
                // Unlabelled loop: continue retries the same text in the new state, and every
                // normal exit is a return.
                while(true) {
                    int attIdx;
                    switch( state) {
                        case 40:
                            // Text after the element has closed belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                        case 38:
                            // Text in state 37 or 38 steps forward to 39, which has no case here
                            // and falls to default. Text between or after the child elements is
                            // therefore ignored.
                            state  = 39;
                            continue;
                        case 37:
                            state  = 38;
                            continue;
                        case 35:
                            // The value is offered to ___dt0 through ___dt7 in turn, and the first
                            // that accepts it decides which eatText runs. All eight store the
                            // collapsed text in _EnvClasspathIgnored and move to 36. If none
                            // accepts it, the method returns with the state left at 35.
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt0 .isValid( value, context ) ) {
                                eatText11(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt1 .isValid( value, context ) ) {
                                eatText12(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt2 .isValid( value, context ) ) {
                                eatText13(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt3 .isValid( value, context ) ) {
                                eatText14(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt4 .isValid( value, context ) ) {
                                eatText15(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt5 .isValid( value, context ) ) {
                                eatText16(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt6 .isValid( value, context ) ) {
                                eatText17(value);
                                state = 36;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt7 .isValid( value, context ) ) {
                                eatText18(value);
                                state = 36;
                                return;
                            }
                            return;
                        case 34:
                            // Same consume-and-replay step, with the text itself replayed through
                            // the current handler.
                            attIdx = context.getAttribute("", "env-classpath-ignored");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state  = 37;
                            continue;
                        case 32:
                            // In the attribute-event path the text is the rmic-options value.
                            // State 33 then waits for leaveAttribute.
                            eatText8(value);
                            state = 33;
                            return;
                        case 31:
                            attIdx = context.getAttribute("", "rmic-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state  = 34;
                                continue;
                            }
                            state  = 34;
                            continue;
                        case 29:
                            // Stores java-home from attribute-event text. State 30 waits for the
                            // attribute to close.
                            eatText9(value);
                            state = 30;
                            return;
                        case 28:
                            // If java-home is not in the pushed set, text here is ignored and the
                            // state stays at 28, so the required attribute can still arrive as an
                            // event.
                            attIdx = context.getAttribute("", "java-home");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state  = 31;
                                continue;
                            }
                            return;
                        case 26:
                            // Text value for classpath-prefix, closed in leaveAttribute state 27.
                            eatText7(value);
                            state = 27;
                            return;
                        case 25:
                            attIdx = context.getAttribute("", "classpath-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state  = 28;
                                continue;
                            }
                            state  = 28;
                            continue;
                        case 23:
                            // Text value for debug-options, closed in leaveAttribute state 24.
                            eatText6(value);
                            state = 24;
                            return;
                        case 22:
                            attIdx = context.getAttribute("", "debug-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state  = 25;
                                continue;
                            }
                            state  = 25;
                            continue;
                        case 20:
                            // Same first-accepting-datatype choice as state 35, using ___dt8 to
                            // ___dt15. Each branch stores collapsed text in _DebugEnabled and
                            // moves to 21. If all of them reject the value, the state stays at 20.
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt8 .isValid( value, context ) ) {
                                eatText19(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt9 .isValid( value, context ) ) {
                                eatText20(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt10 .isValid( value, context ) ) {
                                eatText21(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt11 .isValid( value, context ) ) {
                                eatText22(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt12 .isValid( value, context ) ) {
                                eatText23(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt13 .isValid( value, context ) ) {
                                eatText24(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt14 .isValid( value, context ) ) {
                                eatText25(value);
                                state = 21;
                                return;
                            }
                            if ( com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl .___dt15 .isValid( value, context ) ) {
                                eatText26(value);
                                state = 21;
                                return;
                            }
                            return;
                        case 19:
                            // debug-enabled from the pushed set is consumed, and the text is
                            // replayed through the current handler.
                            attIdx = context.getAttribute("", "debug-enabled");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state  = 22;
                            continue;
                        case 17:
                            // Text value for server-classpath, closed in leaveAttribute state 18.
                            eatText10(value);
                            state = 18;
                            return;
                        case 16:
                            attIdx = context.getAttribute("", "server-classpath");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state  = 19;
                                continue;
                            }
                            state  = 19;
                            continue;
                        case 14:
                            // Text value for classpath-suffix, closed in leaveAttribute state 15.
                            eatText5(value);
                            state = 15;
                            return;
                        case 13:
                            attIdx = context.getAttribute("", "classpath-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state  = 16;
                                continue;
                            }
                            state  = 16;
                            continue;
                        case 11:
                            // Text value for javac-options, closed in leaveAttribute state 12.
                            eatText3(value);
                            state = 12;
                            return;
                        case 10:
                            attIdx = context.getAttribute("", "javac-options");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state  = 13;
                                continue;
                            }
                            state  = 13;
                            continue;
                        case 8:
                            // Text value for native-library-path-prefix, closed in leaveAttribute
                            // state 9.
                            eatText4(value);
                            state = 9;
                            return;
                        case 7:
                            attIdx = context.getAttribute("", "native-library-path-prefix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state  = 10;
                                continue;
                            }
                            state  = 10;
                            continue;
                        case 5:
                            // Text value for native-library-path-suffix, closed in leaveAttribute
                            // state 6.
                            eatText1(value);
                            state = 6;
                            return;
                        case 4:
                            attIdx = context.getAttribute("", "native-library-path-suffix");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state  = 7;
                                continue;
                            }
                            state  = 7;
                            continue;
                        case 2:
                            // Text value for bytecode-preprocessors, closed in leaveAttribute
                            // state 3.
                            eatText2(value);
                            state = 3;
                            return;
                        case 1:
                            attIdx = context.getAttribute("", "bytecode-preprocessors");
                            if ( attIdx >= 0 ) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state  = 4;
                                continue;
                            }
                            state  = 4;
                            continue;
                        // Covers states 0, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36 and 39.
                        // Text in any of them is ignored and the state is left unchanged.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Covers runtime failures anywhere in the loop, including the datatype checks.
                handleUnexpectedTextException(value, e);
            }
        }
        /**
         * Uses WhiteSpaceProcessor.collapse, which replaces whitespace, trims both ends and merges
         * runs into single spaces, so "  a   b " is stored as "a b". eatText11 to eatText18 have
         * the same body and all write _EnvClasspathIgnored. Which one runs depends only on which
         * of ___dt0 to ___dt7 accepted the text first.
         */
        private void eatText11(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText12(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText13(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText14(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText15(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText16(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText17(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText18(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _EnvClasspathIgnored = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        /**
         * Collapsing counterpart for debug-enabled. eatText19 to eatText26 are identical, all
         * write _DebugEnabled, and match ___dt8 to ___dt15 in order.
         */
        private void eatText19(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText20(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText21(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText22(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText23(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText24(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText25(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        private void eatText26(final java.lang.String value )
        throws org.xml.sax.SAXException {
            try {
                _DebugEnabled = ((java.lang.String) WhiteSpaceProcessor.collapse(value) );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }
    
    /**
     * Each call returns a fresh handler bound to this object. Unmarshalling twice into the same
     * instance appends the second document's children to the same content list, overwrites the
     * fields whose attributes appear again, and leaves the other fields with their earlier values.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context ) {
        return new com.sun.tools.profiler.discovery.jaxb.server.impl.JavaConfigImpl.Unmarshaller(context);
    }
    
    
    /**
     * Emits the whole element in this order: start tag, namespace declarations from each child,
     * this element's attributes, attributes contributed by the children, closing of the start tag,
     * child bodies, end tag. Each child is therefore visited three times, in list order.
     */
    public void serializeBody(XMLSerializer context)
    throws org.xml.sax.SAXException {
        int ___idx = 0;
        final int ___cfp = ___idx;
        // ___cfp is always 0 and is the starting index for all three passes. ___size is read once,
        // so _Content must not shrink while this runs, because each pass indexes up to this saved
        // size.
        final int ___size = _Content.size();
        {
            context.startElement("","java-config");
            int ____idx = ___cfp;
            if (((_DebugEnabled) != null)) {
                Object value = (_DebugEnabled);
            }
            if (((_EnvClasspathIgnored) != null)) {
                Object value = (_EnvClasspathIgnored);
            }
            // First pass: each child declares its namespaces before endNamespaceDecls closes that
            // phase. Every entry is cast to JAXBObject, so any other type placed in getContent()
            // fails here with a ClassCastException.
            while (____idx != ___size) {
                context.childAsURIs(((JAXBObject) _Content.get(____idx++)), "Content");
            }
            context.endNamespaceDecls();
            {
                int ______idx = ___cfp;
                // Null fields are skipped, so an attribute that was absent on input stays absent
                // on output. A print conversion failure is passed to
                // Util.handlePrintConversionException rather than escaping this try, and
                // endAttribute still runs afterwards.
                if (((_BytecodePreprocessors) != null)) {
                    context.startAttribute("", "bytecode-preprocessors");
                    try {
                        context.text(((java.lang.String) _BytecodePreprocessors), "BytecodePreprocessors");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_NativeLibraryPathSuffix) != null)) {
                    context.startAttribute("", "native-library-path-suffix");
                    try {
                        context.text(((java.lang.String) _NativeLibraryPathSuffix), "NativeLibraryPathSuffix");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_NativeLibraryPathPrefix) != null)) {
                    context.startAttribute("", "native-library-path-prefix");
                    try {
                        context.text(((java.lang.String) _NativeLibraryPathPrefix), "NativeLibraryPathPrefix");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_JavacOptions) != null)) {
                    context.startAttribute("", "javac-options");
                    try {
                        context.text(((java.lang.String) _JavacOptions), "JavacOptions");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_ClasspathSuffix) != null)) {
                    context.startAttribute("", "classpath-suffix");
                    try {
                        context.text(((java.lang.String) _ClasspathSuffix), "ClasspathSuffix");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_ServerClasspath) != null)) {
                    context.startAttribute("", "server-classpath");
                    try {
                        context.text(((java.lang.String) _ServerClasspath), "ServerClasspath");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                // The field is declared String, so the first instanceof test is true whenever it
                // is non-null, and the text is written from that first branch.
                if (((_DebugEnabled) != null)) {
                    context.startAttribute("", "debug-enabled");
                    Object value = (_DebugEnabled);
                    if ((value instanceof java.lang.String)) {
                        try {
                            context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((value instanceof java.lang.String)) {
                            try {
                                context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((value instanceof java.lang.String)) {
                                try {
                                    context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                } catch (java.lang.Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((value instanceof java.lang.String)) {
                                    try {
                                        context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                    } catch (java.lang.Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((value instanceof java.lang.String)) {
                                        try {
                                            context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                        } catch (java.lang.Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((value instanceof java.lang.String)) {
                                            try {
                                                context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                            } catch (java.lang.Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            if ((value instanceof java.lang.String)) {
                                                try {
                                                    context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                                } catch (java.lang.Exception e) {
                                                    Util.handlePrintConversionException(this, e, context);
                                                }
                                            } else {
                                                if ((value instanceof java.lang.String)) {
                                                    try {
                                                        context.text(((java.lang.String) _DebugEnabled), "DebugEnabled");
                                                    } catch (java.lang.Exception e) {
                                                        Util.handlePrintConversionException(this, e, context);
                                                    }
                                                } else {
                                                    throw new SAXException("type mismatch error");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    context.endAttribute();
                }
                if (((_DebugOptions) != null)) {
                    context.startAttribute("", "debug-options");
                    try {
                        context.text(((java.lang.String) _DebugOptions), "DebugOptions");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (((_ClasspathPrefix) != null)) {
                    context.startAttribute("", "classpath-prefix");
                    try {
                        context.text(((java.lang.String) _ClasspathPrefix), "ClasspathPrefix");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                // java-home is written with no null check, matching the Unmarshaller, where it is
                // the one attribute that cannot be skipped.
                context.startAttribute("", "java-home");
                try {
                    context.text(((java.lang.String) _JavaHome), "JavaHome");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                if (((_RmicOptions) != null)) {
                    context.startAttribute("", "rmic-options");
                    try {
                        context.text(((java.lang.String) _RmicOptions), "RmicOptions");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                // Same handling as debug-enabled: because the field is a String, a non-null value
                // is always written from the first branch.
                if (((_EnvClasspathIgnored) != null)) {
                    context.startAttribute("", "env-classpath-ignored");
                    Object value = (_EnvClasspathIgnored);
                    if ((value instanceof java.lang.String)) {
                        try {
                            context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((value instanceof java.lang.String)) {
                            try {
                                context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((value instanceof java.lang.String)) {
                                try {
                                    context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                                } catch (java.lang.Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if ((value instanceof java.lang.String)) {
                                    try {
                                        context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                                    } catch (java.lang.Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if ((value instanceof java.lang.String)) {
                                        try {
                                            context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                                        } catch (java.lang.Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if ((value instanceof java.lang.String)) {
                                            try {
                                                context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                                            } catch (java.lang.Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            if ((value instanceof java.lang.String)) {
                                                try {
                                                    context.text(((java.lang.String) _EnvClasspathIgnored), "EnvClasspathIgnored");
                                                } catch (java.lang.Exception e) {
                                                    Util.handlePrintConversionException(this, e, context);
                                                }
                                            } else {
                                                throw new SAXException("type mismatch error");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    context.endAttribute();
                }
                // Second pass: children add their own attributes after this element's, and
                // endAttributes then closes the start tag, so no attribute may be added after it.
                while (______idx != ___size) {
                    context.childAsAttributes(((JAXBObject) _Content.get(______idx++)), "Content");
                }
                context.endAttributes();
            }
            {
                int ______idx = ___cfp;
                // Third pass: writes each child's content inside the element in list order, which
                // for parsed input is the order the Unmarshaller added them.
                while (______idx != ___size) {
                    context.childAsBody(((JAXBObject) _Content.get(______idx++)), "Content");
                }
            }
            context.endElement();
        }
    }
    
    public void serializeAttributes(XMLSerializer context)
    throws org.xml.sax.SAXException {
        int ___idx = 0;
        final int ___size = _Content.size();
    }
    
    public void serializeURIs(XMLSerializer context)
    throws org.xml.sax.SAXException {
        int ___idx = 0;
        final int ___size = _Content.size();
    }
    
    /**
     * Reports JavaConfig as the public interface this class stands for.
     */
    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.server.JavaConfig.class;
    }
    
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.server.JavaConfig.class;
    }
    
    /**
     * Grammar cached in a static field and shared by every instance. It is built on the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the cache is null. Later calls reuse it and only
        // create a new REDocumentDeclaration around it each time.
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * The namespace and local name reported for this element match the names the Unmarshaller
     * accepts in state 0 and the names serializeBody writes in startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() { return "";}
    public String ____jaxb_ri____getLocalName() { return "java-config";}
    
}
