/*
 * Builds an InputFieldGroup from a StAX event stream by passing the tag name "Fld" and transform,
 * as a per-element callback, to XMLToList.extractList. Each transform call reads the next start
 * tag from the shared reader and copies its attributes onto a new placeholder field. Missing
 * attributes leave their field null, except AutoEnter, which defaults to false. Checked stream
 * errors are rethrown unchecked.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.util.XMLToList;

import java.util.Optional;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;

public class InputFieldGroupTransformer {
	
	public static InputFieldGroup apply(XMLEventReader reader)
	{
		// The group is created with a null argument and filled afterwards through its getFields
		// list.
		InputFieldGroup fieldGroup = new InputFieldGroup(null);	
		
		try {
			fieldGroup.getFields().addAll(XMLToList.extractList(InputFieldGroupTransformer::transform, "Fld", reader));
			return fieldGroup;
		} catch (XMLStreamException e) {

			throw new RuntimeException(e);
		}			
	}

	/**
	 * Every field this class produces is an InputFieldPlaceHolder instance.
	 */
	private final static InputField createInputField() {
		
		return new InputFieldPlaceHolder();
	}
	
	private final static InputField transform(XMLEventReader reader) {
		
		InputField inputField = createInputField();
		
		try 
		{
			// nextTag skips whitespace and comments and throws XMLStreamException on other
			// content, while asStartElement fails if the tag reached is an end tag.
			StartElement element = reader.nextTag().asStartElement();
			
			// Same null-when-absent result as the if blocks below.
			String io = Optional.ofNullable(element.getAttributeByName(new QName("IO")))
							.map(att -> att.getValue())
								.orElse(null);
						
			String name = null;
			if( element.getAttributeByName(new QName("Nam")) != null )
				name = element.getAttributeByName(new QName("Nam")).getValue();
			
			String useAs = null;
			if( element.getAttributeByName(new QName("UseAs")) != null )
				useAs = element.getAttributeByName(new QName("UseAs")).getValue();
		
			String obb = null;
			if( element.getAttributeByName(new QName("Obb")) != null )
				obb = element.getAttributeByName(new QName("Obb")).getValue();
	
			String ctl = null;
			if( element.getAttributeByName(new QName("Ctl")) != null )
				ctl = element.getAttributeByName(new QName("Ctl")).getValue();

			// AutoEnter is enabled only when the attribute is "1"
			Boolean autoEnter = false;
			if( element.getAttributeByName(new QName("AutoEnter")) != null )
				autoEnter = "1".equals(element.getAttributeByName(new QName("AutoEnter")).getValue());

			String graphComp = null;
			if( element.getAttributeByName(new QName("Cmp")) != null )
				graphComp = element.getAttributeByName(new QName("Cmp")).getValue();
			
			String extension = null;
			if( element.getAttributeByName(new QName("Ext")) != null )
				extension = element.getAttributeByName(new QName("Ext")).getValue();
			
			inputField.setName(name);
			inputField.setIO(io);
			inputField.setUseAs(useAs);
			inputField.setObb(obb);
			inputField.setCtl(ctl);
			inputField.setAutoEnter(autoEnter);			
			inputField.setGraphComp(graphComp);
			inputField.setExtension(extension);
			
			
			return inputField;
			
		}  catch (XMLStreamException e) {

			// The original exception is kept as the cause.
			throw new RuntimeException(e);
		}
	}
}
