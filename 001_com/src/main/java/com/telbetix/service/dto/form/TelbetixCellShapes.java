package com.telbetix.service.dto.form;

/**
 * Enum for Shape of the cells inside the form
 */

public enum TelbetixCellShapes {
    /**
     * Three-letter shape codes. JSON-B writes enum constants by name, so renaming one changes the
     * output.
     */
    ACP,BTL,BTN,GRA,CHK,CHI,CLP,CMB,EDT,GAU,IMG,INC,INF,KNB,AML,CML,PGB,RAD,RTG,SWT,ITX
}
