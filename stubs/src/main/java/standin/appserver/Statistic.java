/*
 * Part of the app-server stand-in (AppServer): stands in for the application server's statistic
 * objects, which its monitoring MBeans hand out from getStatistics (not served). The profiler reads
 * them by reflection over their public get methods, keyed "<name>-<field>" in lower case, so they
 * are public and Serializable and on the classpath of both the server and the IDE.
 */
package standin.appserver;

import java.io.Serializable;
import java.util.Map;

/**
 * A named statistic of a monitored element, with the time it was started and last sampled.
 */
public abstract class Statistic implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final long startTime;
    private final long lastSampleTime;

    Statistic(String name, long startTime, long lastSampleTime) {
        this.name = name;
        this.startTime = startTime;
        this.lastSampleTime = lastSampleTime;
    }

    /** @return the statistic's name, e.g. NumBeansInPool */
    public String getName() {
        return name;
    }

    /** @return when the statistic was started, in ms since the epoch */
    public long getStartTime() {
        return startTime;
    }

    /** @return when the statistic was last sampled, in ms since the epoch */
    public long getLastSampleTime() {
        return lastSampleTime;
    }

    /** Puts the statistic's values in fields, keyed "<name>-<field>" in lower case. */
    void fields(Map<String, Object> fields) {
        put(fields, "starttime", startTime);
        put(fields, "lastsampletime", lastSampleTime);
    }

    void put(Map<String, Object> fields, String field, long value) {
        fields.put(name.toLowerCase() + "-" + field, Long.valueOf(value));
    }

    /**
     * A count, e.g. CreateCount.
     */
    public static class Count extends Statistic {

        private static final long serialVersionUID = 1L;
        private final long count;

        Count(String name, long startTime, long lastSampleTime, long count) {
            super(name, startTime, lastSampleTime);
            this.count = count;
        }

        /** @return the count */
        public long getCount() {
            return count;
        }

        void fields(Map<String, Object> fields) {
            super.fields(fields);
            put(fields, "count", count);
        }
    }

    /**
     * A current value with its low and high water marks and its bounds, e.g. NumBeansInPool.
     */
    public static class Range extends Statistic {

        private static final long serialVersionUID = 1L;
        private final long current;
        private final long lowWaterMark;
        private final long highWaterMark;
        private final long lowerBound;
        private final long upperBound;

        Range(String name, long startTime, long lastSampleTime, long current, long lowWaterMark,
                long highWaterMark, long lowerBound, long upperBound) {
            super(name, startTime, lastSampleTime);
            this.current = current;
            this.lowWaterMark = lowWaterMark;
            this.highWaterMark = highWaterMark;
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        /** @return the current value */
        public long getCurrent() {
            return current;
        }

        /** @return the lowest value seen */
        public long getLowWaterMark() {
            return lowWaterMark;
        }

        /** @return the highest value seen */
        public long getHighWaterMark() {
            return highWaterMark;
        }

        /** @return the lowest value allowed */
        public long getLowerBound() {
            return lowerBound;
        }

        /** @return the highest value allowed */
        public long getUpperBound() {
            return upperBound;
        }

        void fields(Map<String, Object> fields) {
            super.fields(fields);
            put(fields, "current", current);
            put(fields, "lowwatermark", lowWaterMark);
            put(fields, "highwatermark", highWaterMark);
            put(fields, "lowerbound", lowerBound);
            put(fields, "upperbound", upperBound);
        }
    }

    /**
     * The number of timed operations with their shortest, longest and total time, e.g. the
     * MethodStatistic of a bean method.
     */
    public static class Time extends Statistic {

        private static final long serialVersionUID = 1L;
        private final long count;
        private final long minTime;
        private final long maxTime;
        private final long totalTime;

        Time(String name, long startTime, long lastSampleTime, long count, long minTime, long maxTime,
                long totalTime) {
            super(name, startTime, lastSampleTime);
            this.count = count;
            this.minTime = minTime;
            this.maxTime = maxTime;
            this.totalTime = totalTime;
        }

        /** @return the number of operations */
        public long getCount() {
            return count;
        }

        /** @return the shortest time, in ms */
        public long getMinTime() {
            return minTime;
        }

        /** @return the longest time, in ms */
        public long getMaxTime() {
            return maxTime;
        }

        /** @return the time of all operations, in ms */
        public long getTotalTime() {
            return totalTime;
        }

        void fields(Map<String, Object> fields) {
            super.fields(fields);
            put(fields, "count", count);
            put(fields, "mintime", minTime);
            put(fields, "maxtime", maxTime);
            put(fields, "totaltime", totalTime);
        }
    }
}
