package pdf.objects;

import pdfdoc.PdfOwner;

import pdfcore.PdfStream;

/**
 * Only the owner-taking constructor is exposed, so parent is always set from the argument.
 */
public final class PdfStreamWrapperImpl extends PdfStreamWrapper
{
    public PdfStreamWrapperImpl(PdfStream dict, PdfOwner owner)
    {
        super(dict, owner);
    }
}
