package pdf.objects;

import com.tom_roush.pdfbox.pdmodel.ResourceCache;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;

import com.tom_roush.pdfbox.contentstream.PDContentStream;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes a PDF stream as a content source. parent stays null unless an owner is supplied, and it
 * is passed on to any PDResources created here.
 */
public class PdfStreamWrapper extends PDXObject implements PDContentStream
{
    public final ResourceCache parent;
    public PdfStreamWrapper(COSStream dict)
    {
        super(dict, COSName.FORM);
        parent = null;
    }
    public PdfStreamWrapper(COSStream dict, ResourceCache owner)
    {
        super(dict, COSName.FORM);
        parent = owner;
    }

    public PdfStreamWrapper(PDStream stream) {
        super(stream, COSName.FORM);
        parent = null;
    }

    @Override
    public final InputStream getContents() throws IOException
    {
        // Each call opens a new stream from the underlying COSStream, and the caller owns it.
        COSStream base = getCOSObject();
        return base.createInputStream();
    }

    public final PDRectangle getBBox()
    {
        var decodeParms = (COSArray) getCOSObject().getDictionaryObject(COSName.BBOX);
        // Returns null when the stream has no BBox entry.
        return decodeParms != null ? new PDRectangle(decodeParms) : null;
    }

    public final PDResources getResources()
    {
        // There are three outcomes: a dictionary value gives full PDResources; a key with any
        // other value gives an empty one; no key at all gives null.
        COSDictionary ef = getCOSObject().getCOSDictionary(COSName.RESOURCES);
        if (ef != null)
        {
            return new PDResources(ef, parent);
        }
        if (getCOSObject().containsKey(COSName.RESOURCES))
        {
            // key present but not a dictionary: return PDResources without contents
            return new PDResources();
        }
        return null;
    }

    @Override
    public final Matrix getMatrix()
    {
        return Matrix.createMatrix(getCOSObject().getDictionaryObject(COSName.MATRIX));
    }
}
