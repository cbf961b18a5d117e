/*
 * Form row bean: a map of cells keyed by string plus the row's layout.
 */
package com.telbetix.service.dto.form;

import java.util.Map;

/**
 * Filling for the DTO of the row in the form
 */
public class TelbetixFormRowDTO  {
	
    /**
     * No getter creates the map, so a row never given cells returns null.
     */
    private Map<String, TelbetixFormCellDTO> cells;
    private TelbetixFormLayoutDTO layout;

    public Map<String, TelbetixFormCellDTO> getCells() {
        return cells;
    }

    public void setCells(Map<String, TelbetixFormCellDTO> cells) {
        this.cells = cells;
    }

    public TelbetixFormLayoutDTO getLayout() {
        return layout;
    }

    public void setLayout(TelbetixFormLayoutDTO layout) {
        this.layout = layout;
    }
}
