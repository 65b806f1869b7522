package com.sun.tools.profiler.utils;

import com.sun.tools.profiler.jfluidsupport.CommonConstants;

/**
 * Group of useful classes and constants for use by client (UI) side of components
 */
public class ClientUtils implements CommonConstants {
    /**
     * Interface implemented by classes interested in handling server's command communication
     */
    public static interface ServerCommandHandler {
        /**
         * Method called when command send by server has been received.
         * @param command  Command from server
         */
        public void handleServerCommand(Object command);
    }

    /**
     * Interface implemented by classes interested in handling running state
     * display notification
     */
    public static interface AppStatusHandler {
        /**
         * Method called up-on profiler engine status change
         * @param running state of target application
         * @param executingActions state of profiler engine
         */
        public void displayAppStatus(boolean running, boolean executingActions);

        /**
         * display message that instrumentation complete
         */
        public void displayInstrumentationStatus();
        /**
         * display message that error occured
         */
        public void displayErrorNotification(String message);
    }

    /**
     * Class that holds code for methods to be profiled.
     */
    public static class SourceCodeSelection {
        /**
         * A selection is either line based or method based. Lines are -1 for method based, and the
         * line-based constructor leaves the method arrays null.
         */
        String classNames[], methodNames[], methodSignatures[];
        int startLine, endLine;

        /**
         * Create a code selection for focus on or focus out from a source code area.
         * the source code can defined by its start line & end end, or by its method name.
         * @param className The fully qualified class name containing the lines to select
         * @param startLine The code start line
         * @param endLine The code end line
         */
        public SourceCodeSelection(String className, int startLine, int endLine) {
            this.classNames = new String[] { className };
            this.startLine = startLine;
            this.endLine = endLine;
        }

        /**
         * Create a code selection based on a method name.
         * The method name must include the full path of the class, the method name and
         * the method signature.
         *
         * @param className The fully qualified class name containing the lines to select
         * @param methodName The method name
         * @param methodSignature The method signature
         */
        public SourceCodeSelection(String className, String methodName, String methodSignature) {
            this.classNames = new String[] { className };
            this.methodNames = new String[] { methodName };
            this.methodSignatures = new String[] { methodSignature };
            // -1 is the marker that definedViaMethodName tests for.
            this.endLine = this.startLine = -1;
        }

        /**
         * Create a code selection based on a set of method names.
         * The methods names must include the full path of the class, the method name and
         * the method signature.
         *
         * @param classNames The fully qualified class names containing the lines to select
         * @param methodNames The method names
         * @param methodSignatures The method signatures
         */
        public SourceCodeSelection(String classNames[], String methodNames[], String methodSignatures[]) {
            this.classNames = classNames;
            this.methodNames = methodNames;
            this.methodSignatures = methodSignatures;
            this.endLine = this.startLine = -1;
        }

        /**
         * Create a special code selection based on a predefined code
         * @param specialCode The special code
         */
        public SourceCodeSelection(int specialCode) {
            // So far only a single option is supported
            if (specialCode == 1) {  // Currently no class, method, line selected
                this.classNames = new String[] { "*NO_CLASS_NAME*" };
                this.methodNames = new String[] { "*NO_METHOD_NAME*" };
                this.methodSignatures = new String[] { "*NO_METHOD_SIGNATURE*" };
                this.endLine = this.startLine = 0;
            }
        }

        /**
         * If the method returns <code>true</code> the selection was defined via source code lines.
         * In this case the result of <code>getStartLine()</code> and <code>getEndLine()</code>
         * may be queried. Otherwise the result of <code>getMethodName()</code> and
         * <code>getMethodSignature()</code> are valid.
         * @return <code>true</code> if the selection is defined via source code lines.
         */
        public boolean definedViaSourceLines() {
            // Start line 0 or below, including the special code's 0, is not line based.
            return this.startLine > 0;
        }

        /**
         * If the method returns <code>true</code> the selection was defined via the method name.
         * In this case the result of <code>getClassName()</code>, <code>getMethodName()</code>
         * and <code>getMethodSignature()</code> are valid. Otherwise the result of
         * <code>getStartLine()</code> and <code>getEndLine()</code> may be queried.
         * @return <code>true</code> if the selection is defined via the method name.
         */
        public boolean definedViaMethodName() {
            return this.startLine == -1;
        }

        /**
         * The class name.
         * @return the class in which the selection is defined.
         */
        public String getClassName() {
            // Throws when classNames is null (special code other than 1) or empty.
            return this.classNames[0];
        }

        /**
         * The code start line.
         * @return The code start line
         */
        public int getStartLine() {
            return this.startLine;
        }

        /**
         * The code end line.
         * @return The code end line
         */
        public int getEndLine() {
            return this.endLine;
        }

        /**
         * The method name.
         * @return the method name.
         */
        public String getMethodName() {
            return this.methodNames[0];
        }

        /**
         * The method signature.
         * @return the method signature.
         */
        public String getMethodSignature() {
            return this.methodSignatures[0];
        }

        public String[] getClassNames() {
            return this.classNames;
        }

        public String[] getMethodNames() {
            return this.methodNames;
        }

        public String[] getMethodSignatures() {
            return this.methodSignatures;
        }
    }

    /**
     * Thrown when current running entire VM or just profiled application has been terminated.
     */
    public static class TargetAppOrVMTerminated extends Exception {
        /**
         * Any other code makes both isVMTerminated and isAppTerminated false.
         */
        public static final int VM = 1;
        public static final int APP = 2;

        int code;

        public TargetAppOrVMTerminated(int code) {
            this.code = code;
        }

        public TargetAppOrVMTerminated(int code, String message) {
            super(message);
            this.code = code;
        }

        /**
         * A message given to the constructor wins; otherwise a fixed default text is returned.
         */
        public String getMessage() {
            if (super.getMessage() == null) {
                return (code == VM) ?
                    "Target JVM inactive" :  // NOI18N
                    "Target JVM inactive";  // NOI18N
            } else return super.getMessage();
        }

        public boolean isVMTerminated() {
            return code == VM;
        }

        public boolean isAppTerminated() {
            return code == APP;
        }
    }

    /**
     * Thrown when target JVM or application cannot be started.
     */
    public static class TargetAppFailedToStart extends Exception {
        /**
         * Held in its own field, not as the Throwable cause, so getCause() returns null; use
         * getOriginalException.
         */
        private Exception cause;

        public TargetAppFailedToStart(Exception cause) {
            this.cause = cause;
        }

        public Exception getOriginalException() {
            return cause;
        }
    }

    /**
     * Never returns: it prints and then ends the whole JVM with status -1.
     */
    public static void internalError(String message) {
        System.err.println("JFluid internal error: " + message); // NOI18N
        System.exit(-1);
    }
}
