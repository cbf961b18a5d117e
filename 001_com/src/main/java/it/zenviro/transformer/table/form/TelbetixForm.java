package it.zenviro.transformer.table.form;

import it.zenviro.transformer.TelbetixDataStructure;
import it.zenviro.transformer.layout.NodeLayout;
import it.zenviro.transformer.smeupobj.input.InputButton;
import it.zenviro.transformer.smeupobj.input.InputField;
import it.zenviro.transformer.smeupobj.input.InputFieldGroup;

import java.util.List;

/**
 * Implementations must supply every member below as well as those inherited from
 * TelbetixDataStructure.
 */
public interface TelbetixForm extends TelbetixDataStructure {

    /**
     * @return tutti i campi di input
     */
    List<InputField> getInputFieldList();

    /**
     * @param inputFieldName campo ricercato
     * @return campo con nome passato
     */
    InputField getInputFieldByName(String inputFieldName);

    @Override
    String getDebugInfo();

    /**
     * @return indica se la maschera ha record ancora da inserire
     */
    Boolean insertEnabled();

    /**
     * @return indica se la maschera ha record ancora da modificare
     */
    Boolean updateEnabled();

    /**
     * @return indica se la maschera ha record ancora da cancellare
     */
    Boolean deleteEnabled();

    /**
     * @return indica se tutti i datarow vanno controllati
     */
    Boolean checkEnabled();

    /**
     * @return restituisce l'indice del primo DataRow presente nella maschera (maschere a singolo datarow)
     */
    int getDataRowId();

    /**
     * @return indica se il recordset NON ha DataRow (maschera con singolo datarow)
     */
    Boolean getInitRow();

    /**
     * @return dimensione recordset maschera multi datarow
     */
    int getRowCount();

    /**
     * @return indica se la maschera è in fase di inserimento di un nuovo record(Maschere single format)
     */
    Boolean isInInsertMode();

    /**
     * @return indica se la maschera è in fase di cancellazione di un record(Maschere single format)
     */
    Boolean isInDeleteMode();

    /**
     * @return indica se la maschera è in fase di update di un record(Maschere single format)
     */
    Boolean isInUpdateMode();

    /**
     * @return lista di campi visibili
     */
    List<InputField> getVisibleInputFields();

    /**
     * @return command disponibili nel form
     */
    List<InputButton> getCommands();

    /**
     * @return layout delle componenti form
     */
    List<NodeLayout<InputFieldGroup>> getLayouts();

    /**
     * @param inputField campo di riferimento
     * @return campo precedente visibile rispetto a quello passato
     */
    InputField getPreviousField(InputField inputField);

    /**
     * @return indica se la form è per maschere multiformat (true) o single format (false)
     */
    boolean isMultiFormat();

    /**
     * Unlike the other flag getters, this returns primitive boolean, so it can never be null and
     * needs no null check.
     */
    boolean isReadOnly();

    /**
     * Returns the Boolean wrapper, so an implementation may return null; writing "if
     * (form.isAlwaysUpdate())" would then throw NullPointerException on unboxing. The same holds
     * for every Boolean getter here.
     */
    Boolean isAlwaysUpdate();

    Boolean isAutoInsert();

    /**
     * The flag setters take primitive boolean, so a value set through them can never be null.
     */
    void setAlwaysUpdate(boolean alwaysUpdate);

    void setAutoInsert(boolean autoInsert);

    void setInitRow(boolean initRow);

    void setCommands(List<InputButton> commands);

    void setInDeleteMode(boolean inDeleteMode);

    void setInInsertMode(boolean inInsertMode);

    void setInsertEnabled(boolean insertEnabled);

    void setLayouts(List<NodeLayout<InputFieldGroup>> layouts);

    void setUpdateEnabled(boolean updateEnabled);

    void setDeleteEnabled(boolean deleteEnabled);

    void setCheckEnabled(boolean checkEnabled);

    void setReadOnly(boolean readOnly);

    /**
     * @return indice della chiave definita nella lista form_field
     */
    int getIndexKey();

    /**
     * @return form in formato xml
     */
    String getXml();

    String getMdvStr();

    void setMdvStr(final String mdvStr);

    String getMdvCon();

    void setMdvCon(final String mdvCon);

    String getMdvId();

    void setMdvId(final String mdvId);

    String getMdvDesc();

    void setMdvDesc(final String mdvDesc);
}
