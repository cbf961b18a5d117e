/*
 * Converts a tree node and its whole subtree to a DTO tree and back, recursing into children and
 * handing content, columns, row and setup to their own converters. Messages and actions go through
 * convertMessages, convertAction and their back variants from the base converter. Variables are
 * carried across only when present and non-empty. Fresh delegate converters are built on every
 * call, so nothing is shared between calls.
 */
package com.telbetix.service.dto.converter;

import com.telbetix.service.dto.VariablesDTO;
import com.telbetix.service.dto.table.TelbetixColumnDTO;
import com.telbetix.service.dto.table.TelbetixRowDTO;
import com.telbetix.service.dto.tree.TelbetixTreeNodeDTO;

import it.zenviro.setup.TelbetixVariables;
import it.zenviro.transformer.table.Column;
import it.zenviro.transformer.table.Row;
import it.zenviro.transformer.tree.TelbetixTreeNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Converter for TelbetixTreeNode
 *
 */
public class TelbetixTreeNode2DTOConverter extends Telbetix2DTODataStructureConverter<TelbetixTreeNode,TelbetixTreeNodeDTO> {

	 
	
	
	/**
	 * Children are converted depth-first in their existing order, so the DTO's child list mirrors
	 * the source; getChildren and getColumns are iterated without a null check, so both must
	 * return a collection.
	 */
	@Override
	public TelbetixTreeNodeDTO convert(TelbetixTreeNode telbetixTreeNode) {
		
		TelbetixTreeNodeDTO telbetixTreeNodeDTO = new TelbetixTreeNodeDTO();
		TelbetixObject2DTOConverter telbetixObject2DTOConverter = new TelbetixObject2DTOConverter();
		
		if(null!=telbetixTreeNode.getContent())
			telbetixTreeNodeDTO.setContent(telbetixObject2DTOConverter.convert(telbetixTreeNode.getContent()));
		
		List<TelbetixTreeNodeDTO> childrenDTO = new LinkedList<TelbetixTreeNodeDTO>();
		
		for (TelbetixTreeNode child :telbetixTreeNode.getChildren()) {
			childrenDTO.add(convert(child));
		}
		
		telbetixTreeNodeDTO.setChildren(childrenDTO);

		// convert columns
		TelbetixColumn2DTOConverter telbetixColumn2DTOConverter = new TelbetixColumn2DTOConverter();
		// Columns come out as a list in the order getColumns yields them.
		List<TelbetixColumnDTO> columns = new ArrayList<TelbetixColumnDTO>();
		for (Column column : telbetixTreeNode.getColumns()) 
			columns.add(telbetixColumn2DTOConverter.convert(column));
		telbetixTreeNodeDTO.setColumns(columns);
		
		// convert row
		if (telbetixTreeNode.getRow() != null) {
			TelbetixRow2DTOConverter telbetixRow2DTOConverter = new TelbetixRow2DTOConverter();
			TelbetixRowDTO rowDTO = telbetixRow2DTOConverter.convert(telbetixTreeNode.getRow());
			telbetixTreeNodeDTO.setRow(rowDTO);
		}

		// convert messages
		telbetixTreeNodeDTO.setMessages(convertMessages(telbetixTreeNode.getMessages()));
		
		// convert actions
		telbetixTreeNodeDTO.setActions(convertAction(telbetixTreeNode.getActions()));

		Setup2DTOConverter setupConverter = new Setup2DTOConverter();
		// Setup is handed to its converter without a null check, so any null handling is that
		// converter's.
		telbetixTreeNodeDTO.setSetup(setupConverter.convert(telbetixTreeNode.getSetup()));

		// An empty variables object leaves the DTO's variables unset rather than setting an empty
		// DTO.
		if (telbetixTreeNode.getVariables() != null && !telbetixTreeNode.getVariables().isEmpty()) {
			VariablesDTO varDto = new VariablesDTO(telbetixTreeNode.getVariables());
			telbetixTreeNodeDTO.setVariables(varDto);
		}
		
		return telbetixTreeNodeDTO;
	}
	

	/**
	 * getChildren on the DTO must not be null; each rebuilt child is attached with add in DTO
	 * order.
	 */
	@Override
	public TelbetixTreeNode convertBack(TelbetixTreeNodeDTO telbetixTreeNodeDTO) {
		
		TelbetixTreeNode telbetixTreeNode = new TelbetixTreeNode();
		TelbetixObject2DTOConverter telbetixObject2DTOConverter = new TelbetixObject2DTOConverter();
		
		if(null!=telbetixTreeNodeDTO.getContent()) 
			telbetixTreeNode.setContent(telbetixObject2DTOConverter.convertBack(telbetixTreeNodeDTO.getContent()));
			
		for (TelbetixTreeNodeDTO child :telbetixTreeNodeDTO.getChildren()) 
			telbetixTreeNode.add(convertBack(child));

		
		if (telbetixTreeNodeDTO.getColumns() != null) {
			TelbetixColumn2DTOConverter telbetixColumn2DTOConverter = new TelbetixColumn2DTOConverter();
			for (TelbetixColumnDTO columnDTO : telbetixTreeNodeDTO.getColumns()) {
				Column column = telbetixColumn2DTOConverter.convertBack(columnDTO);
				// Columns are keyed by code, so two column DTOs with the same code leave only the
				// later one in the map.
				telbetixTreeNode.getColumnsMap().put(column.getCode(),column);
			}
		}
		
		if (telbetixTreeNodeDTO.getRow() != null) { 
			TelbetixRow2DTOConverter telbetixRow2DTOConverter = new TelbetixRow2DTOConverter();
			Row row = new Row(telbetixRow2DTOConverter.convertBack2(telbetixTreeNodeDTO.getRow()),true);
			telbetixTreeNode.setRow(row);
		}
		
		// convert messages
		telbetixTreeNode.setMessages(convertMessagesBack(telbetixTreeNodeDTO.getMessages()));
		
		// convert actions
		telbetixTreeNode.setActions(convertActionsBack(telbetixTreeNodeDTO.getActions()));

		Setup2DTOConverter setupConverter = new Setup2DTOConverter();
		telbetixTreeNode.setSetup(setupConverter.convertBack(telbetixTreeNodeDTO.getSetup()));

		// An existing variables object on the node is reused, otherwise a new one is made; the
		// four lists then come from the DTO's getters, which never return null.
		if (telbetixTreeNodeDTO.getVariables() != null && !telbetixTreeNodeDTO.getVariables().isEmpty()) {
			if (telbetixTreeNode.getVariables() == null)
				telbetixTreeNode.setVariables(new TelbetixVariables());
			telbetixTreeNode.getVariables().setSchExpressions(telbetixTreeNodeDTO.getVariables().getSchExpressions());
			telbetixTreeNode.getVariables().setSscExpressions(telbetixTreeNodeDTO.getVariables().getSscExpressions());
			telbetixTreeNode.getVariables().setComExpressions(telbetixTreeNodeDTO.getVariables().getComExpressions());
			telbetixTreeNode.getVariables().setLooExpressions(telbetixTreeNodeDTO.getVariables().getLooExpressions());

		}
		
		return telbetixTreeNode;
	}
}
