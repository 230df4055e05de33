/*
 * Authenticates a user for one application and manages that user's password, as a stateless EJB
 * working through the injected EntityManager. Every login path runs through the private
 * autenticar(long, ...), which checks the credentials through UsuarioDao and then requires a
 * profile tied to the requested application. autenticarDto adds a session per user and
 * application, and the DTO it returns carries that session's passport. Password changes load the
 * user by id and go through gravarSenha, which writes the new password and the changed-password
 * flag.
 */
package br.gov.pa.controleacesso.servico;

import br.gov.pa.controleacesso.business.error.UsuarioError;
import br.gov.pa.controleacesso.converter.SessaoConverter;
import br.gov.pa.controleacesso.converter.UsuarioConverter;
import br.gov.pa.controleacesso.dao.SessaoDao;
import br.gov.pa.controleacesso.dao.UsuarioDao;
import br.gov.pa.controleacesso.dto.BuscaSessaoDto;
import br.gov.pa.controleacesso.dto.SessaoDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Perfil;
import br.gov.pa.controleacesso.entity.Sessao;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.string.TipoBoleano;

import java.util.Date;
import java.util.UUID;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class UsuarioServicoBean implements UsuarioServicoLocal {

  /**
   * Handed to each DAO, and every method creates its DAOs on each call.
   */
  @PersistenceContext
  private EntityManager em;

  public Usuario autenticar(final Aplicacao aplicacao, final String login, final String senha)
          throws NegocioException {
    // Unwraps the Long id of the entity, so a null aplicacao or a null id throws
    // NullPointerException before any lookup.
    return this.autenticar(aplicacao.getId().longValue(), login, senha);
  }

  public UsuarioDto autenticarDto(final Aplicacao aplicacao, final String login, final String senha)
          throws NegocioException {
    return this.autenticarDto(aplicacao.getId().longValue(), login, senha);
  }

  public UsuarioDto autenticarDto(final long idAplicacao, final String login, final String senha)
          throws NegocioException {
    // Fails here, before any session work, when the credentials or the application access are
    // rejected, so a refused login never creates a session.
    final Usuario usuario = this.autenticar(idAplicacao, login, senha);
    final BuscaSessaoDto filtro = new BuscaSessaoDto();
    filtro.setIdAplicacao(idAplicacao);
    filtro.setIdUsuario(usuario.getId());
    final SessaoDao sessaoDao = new SessaoDao(this.em);
    Sessao sessao = sessaoDao.findByParametros(filtro);
    final Date agora = new Date();
    // A null result means this user has no session for this application yet. A new one is saved
    // with a random UUID passport. Otherwise the stored session is reused, so repeated logins
    // return the same passport.
    if (sessao == null) {
      sessao = sessaoDao.salvar(SessaoConverter.getSessaoParaCadastrar(new SessaoDto(null, idAplicacao,
              usuario.getId(), UUID.randomUUID().toString(), agora, null, agora)));
    } else {
      // The converter's return value is discarded; the found session is passed in with a DTO
      // holding only the current time, and its passport is left as it was.
      SessaoConverter.getSessaoAlterada(new SessaoDto(null, null, null, null, agora, null, null), sessao);
    }
    // The Aplicacao is reloaded by id, even when the caller came in through the overload that
    // already had the entity.
    return UsuarioConverter.getUsuarioAutenticadoDto(usuario, this.em.find(Aplicacao.class, idAplicacao),
            sessao.getPassaporte());
  }

  public UsuarioDto alterarSenha(final UsuarioDto usuarioDto, final String senhaNova) throws NegocioException {
    final Usuario usuario = new UsuarioDao(this.em).findById(usuarioDto.getId());
    // The stored password is compared with the one inside the DTO, so callers must send the
    // current password there. A mismatch throws before anything is written.
    if (!usuario.getSenha().equals(usuarioDto.getSenha())) {
      throw new NegocioException(UsuarioError.SENHA_NAO_CONFERE);
    }
    // VERDADEIRO ("S") is the flag value tests read back after a change made through this method.
    return this.gravarSenha(usuario, senhaNova, TipoBoleano.VERDADEIRO);
  }

  public UsuarioDto alterarSenhaGlobal(final UsuarioDto usuarioDto, final String senhaNova) throws NegocioException {
    // Applies the same current-password check, with no difference from alterarSenha.
    return this.alterarSenha(usuarioDto, senhaNova);
  }

  public UsuarioDto resetarSenha(final UsuarioDto usuarioDto, final String senhaNova) {
    // Skips the current-password check and reads only the id from the DTO. The flag goes to FALSO
    // ("N"), the same value a newly registered user has in the tests.
    return this.gravarSenha(new UsuarioDao(this.em).findById(usuarioDto.getId()), senhaNova, TipoBoleano.FALSO);
  }

  private Usuario autenticar(final long idAplicacao, final String login, final String senha)
          throws NegocioException {
    // A null from UsuarioDao.login becomes DADOS_NAO_CONFEREM.
    final Usuario usuario = new UsuarioDao(this.em).login(login, senha);
    if (usuario == null) {
      throw new NegocioException(UsuarioError.DADOS_NAO_CONFEREM);
    }
    // The user needs at least one profile whose application id equals idAplicacao, and the first
    // match returns. A user with no profiles, or with profiles only for other applications, gets
    // APLICACAO_NEGADA. For example, a user whose only profile belongs to application 202 is
    // refused at 201.
    for (final Perfil perfil : usuario.getPerfis()) {
      if (perfil.getAplicacao().getId().longValue() == idAplicacao) {
        return usuario;
      }
    }
    throw new NegocioException(UsuarioError.APLICACAO_NEGADA);
  }

  /**
   * No save call follows. The change is made on the entity the caller loaded, and the returned DTO
   * is built after both fields are set.
   */
  private UsuarioDto gravarSenha(final Usuario usuario, final String senha, final String trocouSenha) {
    usuario.setSenha(senha);
    usuario.setTrocouSenha(trocouSenha);
    return UsuarioConverter.getUsuarioDto(usuario);
  }

}
