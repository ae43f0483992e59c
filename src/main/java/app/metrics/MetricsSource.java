/*
 * Declares forty-four int getters numbered 1 to 44 for an implementer to supply. Only getMetric1
 * and getMetric2 have default bodies, which return 0, so an implementer must supply getMetric3
 * through getMetric44.
 */
package app.metrics;

public interface MetricsSource {
    /**
     * The default of 0 lets an implementing class omit this getter, and callers then cannot tell
     * it apart from a real reading of zero.
     */
    default int getMetric1() {
        return 0;
    }

    default int getMetric2() {
        return 0;
    }

    int getMetric3();

    int getMetric4();

    int getMetric5();

    int getMetric6();

    int getMetric7();

    int getMetric8();

    int getMetric9();

    int getMetric10();

    int getMetric11();

    int getMetric12();

    int getMetric13();

    int getMetric14();

    int getMetric15();

    int getMetric16();

    int getMetric17();

    int getMetric18();

    int getMetric19();

    int getMetric20();

    int getMetric21();

    int getMetric22();

    int getMetric23();

    int getMetric24();

    int getMetric25();

    int getMetric26();

    int getMetric27();

    int getMetric28();

    int getMetric29();

    int getMetric30();

    int getMetric31();

    int getMetric32();

    int getMetric33();

    int getMetric34();

    int getMetric35();

    int getMetric36();

    int getMetric37();

    int getMetric38();

    int getMetric39();

    int getMetric40();

    int getMetric41();

    int getMetric42();

    int getMetric43();

    int getMetric44();
}
