/*
 * Declares twelve int getters for an implementer to supply; only getExtraMetric1 has a default
 * body, returning 0.
 */
package app.metrics;

public interface MetricsTarget {
    default int getExtraMetric1() {
        return 0;
    }

    int getExtraMetric2();

    int getExtraMetric3();

    int getExtraMetric4();

    int getExtraMetric5();

    int getExtraMetric6();

    int getExtraMetric7();

    int getExtraMetric8();

    int getExtraMetric9();

    int getExtraMetric10();

    int getExtraMetric11();

    int getExtraMetric12();
}
