/*
 * Final PdfStreamWrapper subclass adding only the constructor that stores a resource cache owner.
 */
package pdf.objects;

import com.tom_roush.pdfbox.pdmodel.ResourceCache;

import com.tom_roush.pdfbox.cos.COSStream;

public final class PdfStreamWrapperImpl extends PdfStreamWrapper
{
    public PdfStreamWrapperImpl(COSStream dict, ResourceCache owner)
    {
        super(dict, owner);
    }
}
