/*
 * Nine shared k0.c_2 values, all built at class load from IconContentLambda fields with a false
 * flag and a fixed integer.
 */
package app.helpers;

public abstract class ListKeys {
    public static final k0.c_2 listKeyA = new k0.c_2(IconContentLambda.listContentA, false, 2107916714);
    /**
     * TaskPickerScreen.TaskPickerContent passes listKeyB to O3_2.a as its second argument, so
     * changing this entry changes what that screen hands over.
     */
    public static final k0.c_2 listKeyB = new k0.c_2(IconContentLambda.listContentB, false, 2072027270);
    public static final k0.c_2 listKeyC = new k0.c_2(IconContentLambda.listContentC, false, -1661605333);
    public static final k0.c_2 listKeyD = new k0.c_2(IconContentLambda.listContentD, false, 131077391);
    public static final k0.c_2 listKeyE = new k0.c_2(IconContentLambda.listContentE, false, -2069682472);
    public static final k0.c_2 listKeyF = new k0.c_2(IconContentLambda.listContentF, false, -1893806330);
    public static final k0.c_2 listKeyG = new k0.c_2(IconContentLambda.listContentG, false, -1447433118);
    public static final k0.c_2 listKeyH = new k0.c_2(IconContentLambda.listContentH, false, -229153501);
    public static final k0.c_2 listKeyI = new k0.c_2(IconContentLambda.listContentI, false, 989126116);
}
